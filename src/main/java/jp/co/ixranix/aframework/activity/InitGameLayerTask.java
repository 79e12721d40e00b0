/*
 * Calls the activity's onGameReady hook, sends any Exception it throws to Google Analytics when
 * that is enabled, and then tells native code that initialization is complete.
 */
package jp.co.ixranix.aframework.activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

/** ゲームレイヤー初期化タスクです。 */
class InitGameLayerTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final JniInterface jniInterface;
	/** 構築します。 */
	InitGameLayerTask(BaseCocos2dxActivity activity, JniInterface jniInterface) {
		super();
		this.activity = activity;
		this.jniInterface = jniInterface;
	}
	@Override
	public void run() {
		try {
			this.activity.onGameReady();
		} catch (Exception error) {
			if (this.activity.settings.useGoogleAnalytics()) {
				Tracker tracker = EasyTracker.getTracker();
				if (tracker != null) {
					tracker.sendException("onInitializedGameLayer()", error, false);
				}
			}
		} finally {
			// This sits in finally, so completeInitialize still runs when onGameReady throws; a
			// null jniInterface skips the call.
			if (this.jniInterface != null) {
				this.jniInterface.completeInitialize();
			}
		}
	}
}
