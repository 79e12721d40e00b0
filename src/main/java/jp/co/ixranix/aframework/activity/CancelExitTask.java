/*
 * Runnable that reports false to JniInterface.exitProcessed; ExitTask is its counterpart and
 * reports true.
 */
package jp.co.ixranix.aframework.activity;

/** 終了キャンセルタスクです。 */
class CancelExitTask implements Runnable {
	final BaseCocos2dxActivity activity;
	/** 構築します。
	@param activity Activity */
	CancelExitTask(BaseCocos2dxActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void run() {
		JniInterface.exitProcessed(false);
	}
}
