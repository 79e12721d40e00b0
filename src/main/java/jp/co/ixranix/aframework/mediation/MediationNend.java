/*
 * Adapts the Nend banner to the AdMob custom-event banner interface. requestBannerAd parses the
 * server parameter into an API key and a numeric spot id, builds a NendAdView sized from the
 * shared AdConfig with this adapter as its listener, then loads. Nend's callbacks forward to the
 * listener stored by this instance's latest request. The view is static, shared by all instances,
 * and replaced under sLock.
 */
package jp.co.ixranix.aframework.mediation;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.co.ixranix.aframework.activity.AdConfig;
import jp.co.ixranix.aframework.activity.AdConfigHolder;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

/**
 * Nend Adapter
 */
public final class MediationNend implements CustomEventBanner, NendAdListener {
	private static final String TAG = "MediationNend";
	private static final Object sLock = new Object();
	private static NendAdView sAdView = null;
	private CustomEventBannerListener mListener = null;
	public MediationNend() {
		super();
	}
	@Override
	public void destroy() {
	}
	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String param, AdSize size, MediationAdRequest req, Object obj) {
		synchronized (sLock) {
			// param holds the API key and the spot id, separated by a space
			if (param == null || param.length() == 0) {
				return;
			}
			// Splitting on one space puts the key first: "KEY 42" gives key "KEY" and spot 42,
			// while "KEY  42" with two spaces gives an empty second token and ends the request at
			// the next check.
			String[] params = param.split(" ");
			if (params.length < 2) {
				return;
			}
			String nendApiKey = params[0];
			String nendSpotIdStr = params[1];
			
			if (nendApiKey == null || nendApiKey.length() == 0) {
				return;
			}
			if (nendSpotIdStr == null || nendSpotIdStr.length() == 0) {
				return;
			}
			int nendSpotId;
			try {
				// A spot id that is not a decimal int, such as "4a", ends the request here, before
				// any view or listener is stored.
				nendSpotId = Integer.parseInt(nendSpotIdStr);
			}
			catch (Exception e) {
				return;
			}
			
			sAdView = new NendAdView(activity, nendSpotId, nendApiKey);
			AdConfig config = AdConfigHolder.getConfig();
			FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(config.getAdWidthInPixels(), config.getAdHeightInPixels(), config.getAdGravity());
			params2.setMargins(0, 0, 0, 0);
			
			sAdView.setLayoutParams(params2);
			sAdView.setListener(this);
			
			mListener = listener;
		}
		// pause and then loadAd run on the shared view after the lock has been released.
		sAdView.pause();
		sAdView.loadAd();
	}
	@Override
	public void onClick(NendAdView view) {
		if (mListener != null) {
			mListener.onClick();
		}
	}
	@Override
	public void onDismissScreen(NendAdView view) {
		if (mListener != null) {
			mListener.onDismissScreen();
		}
	}
	@Override
	public void onFailedToReceiveAd(NendAdView view) {
		if (mListener != null) {
			mListener.onFailedToReceiveAd();
		}
	}
	@Override
	public void onReceiveAd(NendAdView view) {
		if (mListener != null) {
			mListener.onReceivedAd(view);
		}
	}
}
