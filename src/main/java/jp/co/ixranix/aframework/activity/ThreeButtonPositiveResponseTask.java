package jp.co.ixranix.aframework.activity;

/** UI以外のスレッドからの戻り値を処理するタスクです。 */
class ThreeButtonPositiveResponseTask implements Runnable {
	final ThreeButtonPositiveListener owner;
	/** 構築します。
	@param owner オーナー */
	ThreeButtonPositiveResponseTask(ThreeButtonPositiveListener owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		// The positive button replies 1 with the owning three-button task's dialog type and
		// ID.
		owner.owner.jniInterface.responseDialog(owner.owner.dialogType, owner.owner.dialogId, IJniEventListener.RESPONSE_DIALOG_OK);
	}
}
