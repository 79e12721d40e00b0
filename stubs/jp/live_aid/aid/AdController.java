/*
 * Stand-in for the Aid SDK's AdController: showDialog shows a plain dialog with a Quit and a Close
 * button and no ad; preloading is only logged.
 */
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

/**
 * Keeps a media code and activity; showDialog builds a dialog, hands it to dialogDidCreated before
 * showing it, and routes each button to a protected hook that dismisses it.
 */
public class AdController {
	private static final String TAG = "AdController";
	private final String mediaCode;
	private final Activity activity;

	public enum CreativeStyle { POPUP_IMAGE }

	public enum DialogType { ON_EXIT }

	public AdController(String mediaCode, Activity activity) {
		this.mediaCode = mediaCode;
		this.activity = activity;
	}

	public void setCreativeStyle(CreativeStyle style) {
	}

	public void startPreloading() {
		Log.i(TAG, "startPreloading " + mediaCode);
	}

	public void stopPreloading() {
		Log.i(TAG, "stopPreloading " + mediaCode);
	}

	public void showDialog(DialogType type) {
		Log.i(TAG, "showDialog " + type);
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(mediaCode)
				.setPositiveButton("Quit", (d, which) -> dialogQuitButtonWasClicked((Dialog) d, ((AlertDialog) d).getButton(which)))
				.setNegativeButton("Close", (d, which) -> dialogCloseButtonWasClicked((Dialog) d, ((AlertDialog) d).getButton(which)))
				.create();
		dialogDidCreated(dialog);
		dialog.show();
	}

	protected void dialogQuitButtonWasClicked(Dialog dialog, View quitButton) {
		dialog.dismiss();
	}

	protected void dialogCloseButtonWasClicked(Dialog dialog, View closeButton) {
		dialog.dismiss();
	}

	protected void dialogDidCreated(Dialog dialog) {
	}
}
