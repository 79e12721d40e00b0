/*
 * Exit-ad handler backed by the ad library's AdController, which preloads between startAd and
 * stopAd and shows an on-exit dialog when showAd is called.
 */
package jp.co.ixranix.aframework.activity;

import android.util.Log;

import jp.live_aid.aid.AdController;
import jp.live_aid.aid.AdController.DialogType;

public class ExitAdAidHandler extends ExitAdHandler {
	private AdController	adController	= null;

	public ExitAdAidHandler(BaseCocos2dxActivity activity, AdConfig settings, String publicKey, AdController.CreativeStyle style) {
		super(activity, settings);

		// If the controller cannot be built, the error is logged and adController stays null,
		// which turns every method into a no-op.
		try {
			adController = new ExitAdAidController(this, publicKey, activity, activity);
			adController.setCreativeStyle(style);
		} catch (Exception ex) {
			Log.e("ExitAdAid", "", ex);
		}
	}

	@Override
	public void startAd() {
		if (adController != null) {
			adController.startPreloading();
		}
	}

	@Override
	public void stopAd() {
		if (adController != null) {
			adController.stopPreloading();
		}
	}

	@Override
	public void showAd() {
		if (adController != null) {
			adController.showDialog(DialogType.ON_EXIT);
		}
	}
}
