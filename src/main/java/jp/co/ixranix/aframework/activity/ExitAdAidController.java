/*
 * Exit-ad dialog controller that ties the dialog buttons to the activity. The close button asks
 * the game to cancel exiting and the quit button asks it to quit, each before the library's own
 * handling runs.
 */
package jp.co.ixranix.aframework.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import jp.live_aid.aid.AdController;

class ExitAdAidController extends AdController {
	final ExitAdAidHandler		handler;
	final BaseCocos2dxActivity	activity;

	ExitAdAidController(ExitAdAidHandler handler, String publicKey, Activity context, BaseCocos2dxActivity activity) {
		super(publicKey, context);
		this.handler = handler;
		this.activity = activity;
	}

	@Override
	protected void dialogCloseButtonWasClicked(Dialog dialog, View button) {
		activity.requestClose();
		super.dialogCloseButtonWasClicked(dialog, button);
	}

	@Override
	protected void dialogDidCreated(Dialog dialog) {
		// Makes the dialog non-cancelable, so the back key or a tap outside cannot dismiss it
		// without pressing a button.
		dialog.setCancelable(false);
	}

	@Override
	protected void dialogQuitButtonWasClicked(Dialog dialog, View button) {
		activity.requestQuit();
		super.dialogQuitButtonWasClicked(dialog, button);
	}
}
