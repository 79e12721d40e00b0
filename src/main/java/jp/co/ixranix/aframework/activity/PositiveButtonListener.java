/*
 * Click handler for the two-button dialog's positive button. It queues a PositiveResponseTask with
 * runOnGLThread, which replies RESPONSE_DIALOG_OK with the owning task's dialog type and ID.
 */
package jp.co.ixranix.aframework.activity;

import android.content.DialogInterface;

/** YESボタンの動作タスクです。 */
class PositiveButtonListener implements DialogInterface.OnClickListener {
	final ShowTwoButtonDialogTask owner;
	/** 構築します。
	@param owner オーナー */
	PositiveButtonListener(ShowTwoButtonDialogTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PositiveResponseTask responseTask = new PositiveResponseTask(this);
		owner.activity.runOnGLThread(responseTask);
	}
}
