/*
 * Stand-in for the AMoAd SDK: logs the UUID it is asked to send.
 */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.util.Log;

public final class AMoAdSdk {
	public static void sendUUID(Activity activity) {
		Log.i("AMoAdSdk", "sendUUID " + activity.getPackageName());
	}
}
