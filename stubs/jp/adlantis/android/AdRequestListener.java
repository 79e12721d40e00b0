/*
 * Stand-in for the Adlantis SDK's AdRequestListener.
 */
package jp.adlantis.android;

public interface AdRequestListener {
	void onFailedToReceiveAd(AdRequestNotifier notifier);

	void onReceiveAd(AdRequestNotifier notifier);

	void onTouchAd(AdRequestNotifier notifier);
}
