/*
 * Stand-in for the Metaps SDK's Exchanger: showFinishScreen shows a plain finish screen with no ads,
 * reports it shown, and dismissed with cause 2 on Quit or 0 on Back; not possible before start.
 */
package com.metaps;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public final class Exchanger {
	private static String applicationId = null;

	public static void start(Activity activity, String appId, int limitTime, boolean debug) {
		Log.i("Exchanger", "start " + appId);
		applicationId = appId;
	}

	public static void showFinishScreen(final Activity activity, final ExchangerListener listener, boolean forced) {
		if (applicationId == null) {
			listener.onShowNotPossible(activity, 0);
			return;
		}
		listener.onStartWaiting(activity);
		new AlertDialog.Builder(activity).setMessage(applicationId).setCancelable(false)
				.setPositiveButton("Quit", (d, which) -> listener.onDismiss(activity, 2))
				.setNegativeButton("Back", (d, which) -> listener.onDismiss(activity, 0))
				.show();
		listener.onShow(activity);
	}
}
