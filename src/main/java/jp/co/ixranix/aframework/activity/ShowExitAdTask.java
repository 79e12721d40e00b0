/*
 * Runnable that calls showExitAd on the activity fixed at construction, and keeps any Exception
 * from that call inside run.
 */
package jp.co.ixranix.aframework.activity;

/** 例外を無視して終了広告を表示するタスクです。 */
class ShowExitAdTask implements Runnable {
	final BaseCocos2dxActivity activity;
	/** 構築します。
	@param activity Activity */
	ShowExitAdTask(BaseCocos2dxActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void run() {
		// Exceptions from showExitAd stop here and do not reach the posting thread.
		try {
			this.activity.showExitAd();
		} catch (Exception error) {
			
		}
	}
}
