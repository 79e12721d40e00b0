/*
 * Stand-in for the Metaps SDK's ExchangerListener: what the finish screen reports.
 */
package com.metaps;

import android.app.Activity;

public interface ExchangerListener {
	void onDismiss(Activity activity, int cause);

	void onShow(Activity activity);

	boolean onShowNotPossible(Activity activity, int cause);

	void onStartWaiting(Activity activity);
}
