/*
 * Click handler for the two-button dialog's negative button. It queues a NegativeResponseTask with
 * runOnGLThread, which replies RESPONSE_DIALOG_CANCEL with the owning task's dialog type and ID.
 */
package jp.co.ixranix.aframework.activity;

import android.content.DialogInterface;

/** いいえボタンの動作タスクです。 */
class NegativeButtonListener implements DialogInterface.OnClickListener {
	final ShowTwoButtonDialogTask owner;
	/** 構築します。
	@param owner オーナー */
	NegativeButtonListener(ShowTwoButtonDialogTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		NegativeResponseTask responseTask = new NegativeResponseTask(this);
		owner.activity.runOnGLThread(responseTask);
	}
}
