/*
 * Builds and shows a non-cancelable alert dialog with negative, positive and neutral buttons,
 * using the title, message and labels given at construction. Each button's listener keeps this
 * task as its owner, so its response task can read jniInterface, dialogType and dialogId and reply
 * CANCEL, OK or INVISIBLE. The ThreeButton listener classes are separate because the two-button
 * listeners take a ShowTwoButtonDialogTask owner.
 */
package jp.co.ixranix.aframework.activity;

import android.app.AlertDialog;
import android.app.Dialog;

/** ３つボタンダイアログ表示タスクです。 */
class ShowThreeButtonDialogTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final String title;
	final String message;
	final JniInterface jniInterface;
	final int dialogType;
	final int dialogId;
	final String negativeLabel;
	final String positiveLabel;
	final String neutralLabel;
	/** コンストラクタです。
	@param activity
	@param title
	@param message
	@param jniInterface
	@param dialogType
	@param dialogId
	@param negativeLabel
	@param positiveLabel
	@param neutralLabel */
	ShowThreeButtonDialogTask(BaseCocos2dxActivity activity, String title, String message, JniInterface jniInterface, int dialogType, int dialogId, String negativeLabel, String positiveLabel, String neutralLabel) {
		super();
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.jniInterface = jniInterface;
		this.dialogType = dialogType;
		this.dialogId = dialogId;
		this.negativeLabel = negativeLabel;
		this.positiveLabel = positiveLabel;
		this.neutralLabel = neutralLabel;
	}
	@Override
	public void run() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle(this.title);
		dialogBuilder.setMessage(this.message);
		ThreeButtonNegativeListener negativeListener = new ThreeButtonNegativeListener(this);
		ThreeButtonPositiveListener positiveListener = new ThreeButtonPositiveListener(this);
		NeutralButtonListener neutralListener = new NeutralButtonListener(this);
		// A null or empty label falls back to a default. For example, negativeLabel "" has length
		// 0, so the button shows android.R.string.cancel.
		if (this.negativeLabel != null && this.negativeLabel.length() > 0) {
			dialogBuilder.setNegativeButton(this.negativeLabel, negativeListener);
		} else {
			dialogBuilder.setNegativeButton(android.R.string.cancel, negativeListener);
		}
		if (this.positiveLabel != null && this.positiveLabel.length() > 0) {
			dialogBuilder.setPositiveButton(this.positiveLabel, positiveListener);
		} else {
			dialogBuilder.setPositiveButton(android.R.string.ok, positiveListener);
		}
		if (this.neutralLabel != null && this.neutralLabel.length() > 0) {
			dialogBuilder.setNeutralButton(this.neutralLabel, neutralListener);
		} else {
			// The neutral fallback is a fixed English string, while the other two buttons fall
			// back to platform resources.
			dialogBuilder.setNeutralButton("No Thanks!", neutralListener);
		}
		// The back key and outside touches cannot close the dialog without a reply being sent.
		dialogBuilder.setCancelable(false);
		dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
		Dialog dialog = dialogBuilder.create();
		dialog.show();
	}
}
