/*
 * Removes the bottom banner from the overlay and clears the activity's reference to it; does
 * nothing when no bottom ad is shown.
 */
package jp.co.ixranix.aframework.activity;

import android.widget.FrameLayout;

class HideBottomAdTask implements Runnable {
	final BaseCocos2dxActivity	activity;
	final FrameLayout			layout;

	HideBottomAdTask(BaseCocos2dxActivity activity, FrameLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void run() {
		if (activity.bottomAdView != null) {
			layout.removeView(activity.bottomAdView);
			activity.bottomAdView = null;
		}
	}
}
