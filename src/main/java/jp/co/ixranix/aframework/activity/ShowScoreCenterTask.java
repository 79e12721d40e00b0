/*
 * Runnable that opens the ScoreCenter screen through ScoreCenter's shared instance each time it
 * runs.
 */
package jp.co.ixranix.aframework.activity;

import jp.maru.scorecenter.ScoreCenter;

/** スコアセンター表示タスクです。 */
class ShowScoreCenterTask implements Runnable {
	final BaseCocos2dxActivity activity;
	/** 構築します。
	@param activity Activity */
	ShowScoreCenterTask(BaseCocos2dxActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void run() {
		// スコアセンター実行
		ScoreCenter.getInstance().show();
	}
}
