/*
 * Runnable that reports true to JniInterface.exitProcessed; CancelExitTask is its counterpart and
 * reports false.
 */
package jp.co.ixranix.aframework.activity;

/** 終了タスクです。 */
class ExitTask implements Runnable {
	final BaseCocos2dxActivity activity;
	/** 構築します。
	@param activity Activity */
	ExitTask(BaseCocos2dxActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void run() {
		JniInterface.exitProcessed(true);
	}
}
