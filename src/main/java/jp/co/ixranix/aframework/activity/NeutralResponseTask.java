/*
 * Replies RESPONSE_DIALOG_INVISIBLE for a neutral-button click, reading the JNI interface, dialog
 * type and dialog ID through the listener's owning three-button task.
 */
package jp.co.ixranix.aframework.activity;

/** UI以外のスレッドからの戻り値を処理するタスクです。 */
class NeutralResponseTask implements Runnable {
	final NeutralButtonListener owner;
	/** 構築します。
	@param owner オーナー */
	NeutralResponseTask(NeutralButtonListener owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.owner.jniInterface.responseDialog(owner.owner.dialogType, owner.owner.dialogId, IJniEventListener.RESPONSE_DIALOG_INVISIBLE);
	}
}
