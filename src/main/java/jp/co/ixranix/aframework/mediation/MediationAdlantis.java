/*
 * Adapts the Adlantis banner to the AdMob custom-event banner interface. requestBannerAd keeps the
 * mediation listener and builds an AdlantisView sized and placed from the shared AdConfig. It
 * registers this adapter as that view's request listener. The three Adlantis callbacks then
 * forward receipt, failure and touch to the mediation listener. Each adapter instance holds its
 * own view and listener.
 */
package jp.co.ixranix.aframework.mediation;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.adlantis.android.AdRequestListener;
import jp.adlantis.android.AdRequestNotifier;
import jp.adlantis.android.AdlantisView;
import jp.co.ixranix.aframework.activity.AdConfig;
import jp.co.ixranix.aframework.activity.AdConfigHolder;

/**
 * Adlantis Adapter
 */
public final class MediationAdlantis implements CustomEventBanner, AdRequestListener {
	private static final String TAG = "MediationAdlantis";
	private AdlantisView mAdView = null;
	private CustomEventBannerListener mListener = null;
	public MediationAdlantis() {
		super();
	}
	@Override
	public void destroy() {
	}
	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String param, AdSize size, MediationAdRequest req, Object obj) {
		mListener = listener;
		// A new view is built on each request and replaces any earlier one held by this instance.
		mAdView = new AdlantisView(activity);
		
		AdConfig config = AdConfigHolder.getConfig();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.getAdWidthInPixels(), config.getAdHeightInPixels(), config.getAdGravity());
		params.setMargins(0, 0, 0, 0);
		
		mAdView.setLayoutParams(params);
		mAdView.setAdFetchInterval(0L);
		mAdView.addRequestListener(this);
		// The whole custom-event parameter string is passed on as the publisher ID, after the
		// listener has been registered.
		mAdView.setPublisherID(param);
	}
	@Override
	public void onFailedToReceiveAd(AdRequestNotifier notifier) {
		if (mListener != null) {
			mListener.onFailedToReceiveAd();
		}
	}
	@Override
	public void onReceiveAd(AdRequestNotifier notifier) {
		// The view is handed over only once a request has stored both the listener and the view.
		if (mListener != null && mAdView != null) {
			mListener.onReceivedAd(mAdView);
		}
	}
	@Override
	public void onTouchAd(AdRequestNotifier notifier) {
		if (mListener != null) {
			mListener.onClick();
		}
	}
	
}
