/*
 * Stand-in for the GameFeat SDK's controller: logs what it is asked and shows nothing.
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;
import android.util.Log;

public class GameFeatAppController {
	private static final String TAG = "GameFeat";

	public void activateGF(Context context, boolean customIcon, boolean customPopup, boolean offerwall) {
		Log.i(TAG, "activateGF");
	}

	public void show(Context context) {
		Log.i(TAG, "show");
	}
}
