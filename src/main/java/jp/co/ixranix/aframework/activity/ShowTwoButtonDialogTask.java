/*
 * Builds and shows a non-cancelable alert dialog with a negative and a positive button, using the
 * title, message and labels given at construction. NegativeButtonListener and
 * PositiveButtonListener keep this task as their owner, and their response tasks read
 * jniInterface, dialogType and dialogId from it to reply CANCEL or OK.
 */
package jp.co.ixranix.aframework.activity;

import android.app.AlertDialog;
import android.app.Dialog;

/** ２つボタンダイアログ表示タスクです。 */
class ShowTwoButtonDialogTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final String title;
	final String message;
	final JniInterface jniInterface;
	final int dialogType;
	final int dialogId;
	final String negativeLabel;
	final String positiveLabel;
	/** コンストラクタです。
	@param activity
	@param title
	@param message
	@param jniInterface
	@param dialogType
	@param dialogId
	@param negativeLabel
	@param positiveLabel */
	ShowTwoButtonDialogTask(BaseCocos2dxActivity activity, String title, String message, JniInterface jniInterface, int dialogType, int dialogId, String negativeLabel, String positiveLabel) {
		super();
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.jniInterface = jniInterface;
		this.dialogType = dialogType;
		this.dialogId = dialogId;
		this.negativeLabel = negativeLabel;
		this.positiveLabel = positiveLabel;
	}
	@Override
	public void run() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle(this.title);
		dialogBuilder.setMessage(this.message);
		NegativeButtonListener negativeListener = new NegativeButtonListener(this);
		PositiveButtonListener positiveListener = new PositiveButtonListener(this);
		if (this.negativeLabel != null && this.negativeLabel.length() > 0) {
			dialogBuilder.setNegativeButton(this.negativeLabel, negativeListener);
		} else {
			dialogBuilder.setNegativeButton(android.R.string.cancel, negativeListener);
		}
		// A null or empty label falls back to the platform string. For example, a null
		// positiveLabel fails the first test, so the button shows android.R.string.ok.
		if (this.positiveLabel != null && this.positiveLabel.length() > 0) {
			dialogBuilder.setPositiveButton(this.positiveLabel, positiveListener);
		} else {
			dialogBuilder.setPositiveButton(android.R.string.ok, positiveListener);
		}
		// The back key and outside touches cannot close the dialog without a reply being sent.
		dialogBuilder.setCancelable(false);
		dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
		Dialog dialog = dialogBuilder.create();
		dialog.show();
	}
}
