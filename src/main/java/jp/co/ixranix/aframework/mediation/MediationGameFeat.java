package jp.co.ixranix.aframework.mediation;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatBannerView;
import jp.co.ixranix.aframework.activity.AdConfig;
import jp.co.ixranix.aframework.activity.AdConfigHolder;

/**
 * GameFeat Adapter
 */
public final class MediationGameFeat implements CustomEventBanner {
	private static final String TAG = "MediationGameFeat";
	private static final Object sLock = new Object();
	/**
	 * One banner view is shared by every adapter instance. It is created anew when a request
	 * comes from another Activity, so a new Activity never gets a view made for an old one.
	 */
	private static GameFeatBannerView sAdView = null;
	private CustomEventBannerListener mListener = null;
	public MediationGameFeat() {
		super();
	}
	@Override
	public void destroy() {
	}
	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String param, AdSize size, MediationAdRequest req, Object obj) {
		// The lock ensures that concurrent requests never build two shared views.
		synchronized (sLock) {
			if (sAdView == null || sAdView.getContext() != activity) {
				sAdView = new GameFeatBannerView(activity);
				AdConfig config = AdConfigHolder.getConfig();
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.getAdWidthInPixels(), config.getAdHeightInPixels(), config.getAdGravity());
				params.setMargins(0, 0, 0, 0);
				
				sAdView.setLayoutParams(params);
			}
			else {
				// The shared banner view is reused, so detach it from its previous parent first
				ViewParent parent = sAdView.getParent();
				if (parent != null && parent instanceof ViewGroup) {
					((ViewGroup)parent).removeView(sAdView);
				}
			}
			mListener = listener;
		}
		// Success is reported at once, without waiting for any load result. A view can have only
		// one parent, which is why it is detached above first.
		listener.onReceivedAd(sAdView);
	}
}
