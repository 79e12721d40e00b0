/*
 * Stand-in for the old AdMob SDK's CustomEventBannerListener: what a banner adapter tells mediation.
 */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onReceivedAd(View view);

	void onFailedToReceiveAd();

	void onClick();

	void onDismissScreen();
}
