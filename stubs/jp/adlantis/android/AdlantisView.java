/*
 * Stand-in for the Adlantis SDK's AdlantisView: a plain view with no ad. setPublisherID makes the
 * request: listeners hear it received for a non-empty id, failed otherwise; a click is a touch.
 */
package jp.adlantis.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdlantisView extends View implements AdRequestNotifier {
	private final List<AdRequestListener> listeners = new ArrayList<AdRequestListener>();

	public AdlantisView(Context context) {
		super(context);
		setOnClickListener(v -> {
			for (AdRequestListener listener : listeners) {
				listener.onTouchAd(this);
			}
		});
	}

	public void setAdFetchInterval(long interval) {
	}

	@Override
	public void addRequestListener(AdRequestListener listener) {
		listeners.add(listener);
	}

	public void setPublisherID(String publisherId) {
		Log.i("AdlantisView", "setPublisherID " + publisherId);
		for (AdRequestListener listener : listeners) {
			if (publisherId != null && publisherId.length() > 0) {
				listener.onReceiveAd(this);
			} else {
				listener.onFailedToReceiveAd(this);
			}
		}
	}
}
