/*
 * Stand-in for the Nend SDK's NendAdView: a plain view with no ad. loadAd answers received, or
 * failed without an api key or spot id; a click is reported to the listener.
 */
package net.nend.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NendAdView extends View {
	private final int spotId;
	private final String apiKey;
	private NendAdListener listener = null;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
		this.spotId = spotId;
		this.apiKey = apiKey;
		setOnClickListener(v -> {
			if (listener != null) {
				listener.onClick(this);
			}
		});
	}

	public void setListener(NendAdListener listener) {
		this.listener = listener;
	}

	public void pause() {
	}

	public void loadAd() {
		Log.i("NendAdView", "loadAd " + spotId + " " + apiKey);
		if (listener == null) {
			return;
		}
		if (apiKey == null || apiKey.length() == 0 || spotId <= 0) {
			listener.onFailedToReceiveAd(this);
		} else {
			listener.onReceiveAd(this);
		}
	}
}
