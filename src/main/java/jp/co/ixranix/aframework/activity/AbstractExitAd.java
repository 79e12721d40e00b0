package jp.co.ixranix.aframework.activity;

/**
 * Exit confirmation strategy; each implementation ends the user's decision by calling requestQuit or
 * requestClose on mActivity.
 */
public abstract class AbstractExitAd {
	protected BaseCocos2dxActivity mActivity;
	protected AppConfig mAppConfig;
	public AbstractExitAd(BaseCocos2dxActivity activity, AppConfig appConfig) {
		mActivity = activity;
		mAppConfig = appConfig;
	}
	/**
	 * アプリの終了確認
	 */
	public abstract void requestExit();
	public abstract void onResume();
	public abstract void onPuase();
}
