/*
 * Click handler for the three-button dialog's neutral button. It passes a NeutralResponseTask to
 * runOnGLThread rather than replying on the UI thread.
 */
package jp.co.ixranix.aframework.activity;

import android.content.DialogInterface;

/** 中立ボタンの動作タスクです。 */
class NeutralButtonListener implements DialogInterface.OnClickListener {
	final ShowThreeButtonDialogTask owner;
	/** 構築します。
	@param owner オーナー */
	NeutralButtonListener(ShowThreeButtonDialogTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		NeutralResponseTask responseTask = new NeutralResponseTask(this);
		owner.activity.runOnGLThread(responseTask);
	}
}
