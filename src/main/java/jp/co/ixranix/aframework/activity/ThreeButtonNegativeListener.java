/*
 * Negative-button handler for the three-button dialog. It queues a ThreeButtonNegativeResponseTask
 * with runOnGLThread, which replies RESPONSE_DIALOG_CANCEL with the owning task's dialog type and
 * ID.
 */
package jp.co.ixranix.aframework.activity;

import android.content.DialogInterface;

/** いいえボタンの動作タスクです。 */
class ThreeButtonNegativeListener implements DialogInterface.OnClickListener {
	final ShowThreeButtonDialogTask owner;
	/** 構築します。
	@param owner オーナー */
	ThreeButtonNegativeListener(ShowThreeButtonDialogTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ThreeButtonNegativeResponseTask responseTask = new ThreeButtonNegativeResponseTask(this);
		owner.activity.runOnGLThread(responseTask);
	}
}
