/*
 * Builds a new banner AdView from the activity's settings (size, unit ID, pixel width), starts
 * loading it and adds it to the given container at top centre. The view is stored in
 * activity.topAdView, so a later run can find it and replace it.
 */
package jp.co.ixranix.aframework.activity;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** 広告読み込みタスクです。 */
class CreateTopAdTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final FrameLayout container;
	CreateTopAdTask(BaseCocos2dxActivity activity, FrameLayout container) {
		super();
		this.activity = activity;
		this.container = container;
	}
	@Override
	public void run() {
		// TopAdが存在している場合は削除
		if (activity.topAdView != null) {
			// The old view must be removed before the field is overwritten below; otherwise it
			// would stay in the container with no reference left to remove it.
			container.removeView(activity.topAdView);
		}
		// 広告を読み込み
		activity.topAdView = new AdView(activity);
		activity.topAdView.setAdSize(activity.settings.getAdSize());
		activity.topAdView.setAdUnitId(activity.settings.getAdUnitId());
		AdRequest.Builder request = new AdRequest.Builder();
		// テストデバイスIDは取得のみで、リクエストには登録しない
		activity.settings.getTestDeviceIds();
		activity.topAdView.loadAd(request.build());
		// Only the width comes from settings; the height wraps the loaded ad.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.settings.getAdWidthInPixels(), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP|Gravity.CENTER_HORIZONTAL);
		activity.topAdView.setLayoutParams(layoutParams);
		
		container.addView(activity.topAdView);
	}
}
