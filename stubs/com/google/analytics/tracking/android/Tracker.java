/*
 * Stand-in for Google Analytics' Tracker: logs each event and exception it is sent.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private static final String TAG = "Tracker";

	/**
	 * Only logs here; Google Analytics' Tracker sends the event as a hit.
	 */
	public void sendEvent(String category, String action, String label, Long value) {
		Log.i(TAG, "sendEvent " + category + " " + action + " " + label + " " + value);
	}

	public void sendException(String description, Throwable throwable, boolean fatal) {
		Log.i(TAG, "sendException " + description + " " + throwable + " " + fatal);
	}
}
