/*
 * Positive-button handler for the three-button dialog. It queues a ThreeButtonPositiveResponseTask
 * with runOnGLThread, which replies RESPONSE_DIALOG_OK with the owning task's dialog type and ID.
 */
package jp.co.ixranix.aframework.activity;

import android.content.DialogInterface;

/** YESボタンの動作タスクです。 */
class ThreeButtonPositiveListener implements DialogInterface.OnClickListener {
	final ShowThreeButtonDialogTask owner;
	/** 構築します。
	@param owner オーナー */
	ThreeButtonPositiveListener(ShowThreeButtonDialogTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ThreeButtonPositiveResponseTask responseTask = new ThreeButtonPositiveResponseTask(this);
		owner.activity.runOnGLThread(responseTask);
	}
}
