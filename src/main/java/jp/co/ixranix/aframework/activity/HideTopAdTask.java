/*
 * Runnable that detaches the activity's current top banner view from the given container and
 * clears the activity's topAdView field; when no top banner exists, running it changes nothing.
 */
package jp.co.ixranix.aframework.activity;

import android.widget.FrameLayout;

/** 広告削除タスクです。 */
class HideTopAdTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final FrameLayout container;
	HideTopAdTask(BaseCocos2dxActivity activity, FrameLayout container) {
		super();
		this.activity = activity;
		this.container = container;
	}
	@Override
	public void run() {
		// TopAdが存在している場合は削除
		if (activity.topAdView != null) {
			container.removeView(activity.topAdView);
			// Clearing the field makes a second run do nothing and lets CreateTopAdTask skip its
			// removal step.
			activity.topAdView = null;
		}
	}
}
