package jp.co.ixranix.aframework.activity;

/** UI以外のスレッドからの戻り値を処理するタスクです。 */
class ThreeButtonNegativeResponseTask implements Runnable {
	final ThreeButtonNegativeListener owner;
	/** 構築します。
	@param owner オーナー */
	ThreeButtonNegativeResponseTask(ThreeButtonNegativeListener owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		// The negative button replies 0 with the owning three-button task's dialog type and
		// ID.
		owner.owner.jniInterface.responseDialog(owner.owner.dialogType, owner.owner.dialogId, IJniEventListener.RESPONSE_DIALOG_CANCEL);
	}
}
