/*
 * Base for exit-ad handlers: the activity calls startAd on resume, stopAd on pause, and showAd
 * from showExitAd.
 */
package jp.co.ixranix.aframework.activity;

public abstract class ExitAdHandler {
	protected BaseCocos2dxActivity	activity;
	protected AdConfig				settings;

	public ExitAdHandler(BaseCocos2dxActivity activity, AdConfig settings) {
		this.activity = activity;
		this.settings = settings;
	}

	public abstract void startAd();

	public abstract void stopAd();

	public abstract void showAd();
}
