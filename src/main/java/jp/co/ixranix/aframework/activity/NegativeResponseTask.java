package jp.co.ixranix.aframework.activity;

/** UI以外のスレッドからの戻り値を処理するタスクです。 */
class NegativeResponseTask implements Runnable {
	final NegativeButtonListener owner;
	/** 構築します。
	@param owner オーナー */
	NegativeResponseTask(NegativeButtonListener owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		// The negative button replies 0 with the owning task's dialog type and ID.
		owner.owner.jniInterface.responseDialog(owner.owner.dialogType, owner.owner.dialogId, IJniEventListener.RESPONSE_DIALOG_CANCEL);
	}
}
