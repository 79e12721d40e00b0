/*
 * Stand-in for Google Analytics' EasyTracker: gives a Tracker once setContext was called, and logs
 * the activity starts and stops.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();
	private Tracker tracker;

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public static Tracker getTracker() {
		return INSTANCE.tracker;
	}

	public void setContext(Context context) {
		if (tracker == null) {
			tracker = new Tracker();
		}
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "activityStart " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getLocalClassName());
	}
}
