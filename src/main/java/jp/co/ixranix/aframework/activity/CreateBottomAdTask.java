/*
 * Builds a new banner AdView from the activity's settings (size, unit ID, pixel width), starts
 * loading it and adds it to the given container at bottom centre. The view is stored in
 * activity.bottomAdView, so a later run can find it and replace it.
 */
package jp.co.ixranix.aframework.activity;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** 広告読み込みタスクです。 */
class CreateBottomAdTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final FrameLayout container;
	CreateBottomAdTask(BaseCocos2dxActivity activity, FrameLayout container) {
		super();
		this.activity = activity;
		this.container = container;
	}
	@Override
	public void run() {
		// BottomAdが存在している場合は削除
		if (activity.bottomAdView != null) {
			// The old view must be removed before the field is overwritten below; otherwise it
			// would stay in the container with no reference left to remove it.
			container.removeView(activity.bottomAdView);
		}
		// 広告を読み込み
		activity.bottomAdView = new AdView(activity);
		activity.bottomAdView.setAdSize(activity.settings.getAdSize());
		activity.bottomAdView.setAdUnitId(activity.settings.getAdUnitId());
		AdRequest.Builder request = new AdRequest.Builder();
		// テストデバイスIDは取得のみで、リクエストには登録しない
		activity.settings.getTestDeviceIds();
		activity.bottomAdView.loadAd(request.build());
		// Only the width comes from settings; the height wraps the loaded ad.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.settings.getAdWidthInPixels(), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
		activity.bottomAdView.setLayoutParams(layoutParams);
		container.addView(activity.bottomAdView);
	}
}
