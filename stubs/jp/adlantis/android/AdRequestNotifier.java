/*
 * Stand-in for the Adlantis SDK's AdRequestNotifier: what tells request listeners.
 */
package jp.adlantis.android;

public interface AdRequestNotifier {
	void addRequestListener(AdRequestListener listener);
}
