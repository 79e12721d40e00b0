/*
 * Exit confirmation built on an Aid AdController whose dialog buttons report the user's choice to
 * the activity, with ad preloading started on resume and stopped on pause.
 */
package jp.co.ixranix.aframework.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import jp.co.ixranix.aframework.log.L;
import jp.live_aid.aid.AdController;

/**
 * Aidの終了広告
 */
public class ExitAdAid extends AbstractExitAd {
	private static final String TAG = "ExitAdAid";
	private AdController mExitAd = null;

	public ExitAdAid(BaseCocos2dxActivity activity, AppConfig appConfig,
			String mediaCode, AdController.CreativeStyle style) {
		super(activity, appConfig);

		// If creating the controller throws, the error is only logged and mExitAd stays null, so
		// requestExit, onResume and onPuase then do nothing.
		try {
			mExitAd = new AdController(mediaCode, activity) {
				@Override
				protected void dialogQuitButtonWasClicked(Dialog dialog, View quitButton) {
					L.d(ExitAdAid.TAG, "dialogQuitButtonWasClicked()");
					// The activity is told to quit before the controller's own button handling
					// runs.
					activity.requestQuit();
					super.dialogQuitButtonWasClicked(dialog, quitButton);
				}

				@Override
				protected void dialogCloseButtonWasClicked(Dialog dialog, View closeButton) {
					L.d(ExitAdAid.TAG, "dialogCloseButtonWasClicked() Close.");
					activity.requestClose();
					super.dialogCloseButtonWasClicked(dialog, closeButton);
				}

				@Override
				protected void dialogDidCreated(Dialog dialog) {
					// A non-cancelable dialog is not closed by the back key.
					dialog.setCancelable(false);
				}
			};
			
			mExitAd.setCreativeStyle(style);
		} catch (Exception ex) {
			Log.e(TAG, "", ex);
		}
	}

	@Override
	public void requestExit() {
		if (mExitAd != null) {
			mExitAd.showDialog(AdController.DialogType.ON_EXIT);
		}
	}
	
	@Override
	public void onResume() {
        if( mExitAd != null )
        	mExitAd.startPreloading();
	}

	@Override
	public void onPuase() {
        if( mExitAd != null )
        	mExitAd.stopPreloading();
	}
}
