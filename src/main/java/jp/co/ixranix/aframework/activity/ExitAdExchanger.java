/*
 * Exit confirmation that hands the decision to the Metaps Exchanger finish screen. The constructor
 * starts Exchanger with the application ID, time limit and the static debug flag; requestExit
 * shows the finish screen with this object as listener. Exchanger then calls back: onStartWaiting
 * shows a spinner, onShow or onShowNotPossible removes it, and onDismiss or onShowNotPossible turn
 * the outcome into requestQuit or requestClose on the activity.
 */
package jp.co.ixranix.aframework.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.metaps.Exchanger;
import com.metaps.ExchangerListener;

import jp.co.ixranix.aframework.log.L;

public class ExitAdExchanger extends AbstractExitAd implements ExchangerListener {
	private static final String TAG = "ExitAdExchanger";
	/**
	 * Read only when the constructor calls Exchanger.start, so setDebugMode must be called before
	 * construction to affect an instance.
	 */
	private static boolean gIsDebug = false;
	private ProgressDialog mWaitDialog;

	public ExitAdExchanger(BaseCocos2dxActivity activity, AppConfig appConfig,
			String applicationId, int limitTime) {
		super(activity, appConfig);
		// The class lock pairs with the one in setDebugMode, so the flag is read consistently with
		// a concurrent write.
		synchronized (ExitAdExchanger.class) {
			Exchanger.start(activity, applicationId, limitTime, gIsDebug);
		}
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPuase() {
		
	}
	
	@Override
	public void requestExit() {
		Exchanger.showFinishScreen(mActivity, this, false);
	}
	
	public static void setDebugMode(boolean isDebug) {
		synchronized (ExitAdExchanger.class) {
			gIsDebug = isDebug;
		}
	}

	@Override
	public void onDismiss(Activity activity, int cause) {
        switch (cause)
        {
            // Only cause 2 exits, and 0, 1, 3, 4 and 5 cancel. Any other value is only logged and
            // calls neither requestQuit nor requestClose.
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            		// キャンセル扱い
                    mActivity.requestClose();
                    break;
            case 2:
                    // 終了
                    mActivity.requestQuit();
					break;
            default:
                    L.d(TAG, "Cause:" + cause);
                    break;
        }
	}

	@Override
	public void onShow(Activity activity) {
		L.d(TAG, "");
		
		// ウェイティングダイアログを閉じる
		if (null != mWaitDialog) {
			// The spinner from onStartWaiting is closed and its reference cleared, so a later
			// callback finds nothing left to dismiss.
			mWaitDialog.dismiss();
			mWaitDialog = null;
		}

	}

	@Override
	public boolean onShowNotPossible(Activity activity, int cause) {
		L.d(TAG, "cause:" + cause);
		
		// ウェイティングダイアログを閉じる
		if (null != mWaitDialog) {
			mWaitDialog.dismiss();
			mWaitDialog = null;
		}
		
        // Causes outside 0 to 3 are not logged, but every cause still ends in the requestQuit call
        // below.
        switch (cause)
        {
            case 0:
                    L.e(TAG, "Error:Not Application.");
                    break;
            case 1:
                    L.e(TAG, "Error:GUI");
                    break;
            case 2:
                    L.d(TAG, "Notice:All Application had installed.");
                    break;
            case 3:
                    L.d(TAG, "Notice:Loading ad.");
                    break;
        }

		mActivity.requestQuit();
        return false;
	}

	@Override
	public void onStartWaiting(Activity activity) {
		L.d(TAG, "");

		// ウェイティングダイアログを表示
		mWaitDialog = new ProgressDialog(mActivity);
		mWaitDialog.setTitle("Data saving...");
		mWaitDialog.setCancelable(false);
		mWaitDialog.setIndeterminate(true);
        mWaitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mWaitDialog.show();
	}
}
