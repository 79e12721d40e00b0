/*
 * Runs one event requested by native code on the activity and turns the outcome into a response
 * code. A negative event ID calls onLoadData, and any other ID calls onExecuteEvent with the three
 * params. True maps to RESPONSE_OK; false or a thrown Exception maps to RESPONSE_NG. The result
 * then goes to an EventResponseTask queued with runOnGLThread.
 */
package jp.co.ixranix.aframework.activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

/** イベント実行タスクです。 */
class ExecuteEventTask implements Runnable {
	final BaseCocos2dxActivity activity;
	final int eventId;
	final int paramA;
	final int paramB;
	final int paramC;
	final JniInterface jniInterface;
	/** 構築します。 */
	ExecuteEventTask(BaseCocos2dxActivity activity, int eventId, int paramA, int paramB, int paramC, JniInterface jniInterface) {
		super();
		this.activity = activity;
		this.eventId = eventId;
		this.paramA = paramA;
		this.paramB = paramB;
		this.paramC = paramC;
		this.jniInterface = jniInterface;
	}
	@Override
	public void run() {
		int result = IJniEventListener.RESPONSE_OK;
		// イベントを処理
		if (this.eventId < 0) {
			// イベントIDが負の場合は別処理
			try {
				// A negative event ID ignores the three params and asks the activity to load its
				// data.
				result = (this.activity.onLoadData() ? IJniEventListener.RESPONSE_OK : IJniEventListener.RESPONSE_NG);
			} catch (Exception error) {
				// The failure goes to Google Analytics only when the settings enable it and a
				// tracker exists; the result becomes NG in either case.
				if (this.activity.settings.useGoogleAnalytics()) {
					Tracker tracker = EasyTracker.getTracker();
					if (tracker != null) {
						tracker.sendException("BaseCocos2dxActivity.onLoadData()", error, false);
					}
				}
				result = IJniEventListener.RESPONSE_NG;
			}
		} else {
			try {
				result = (this.activity.onExecuteEvent(this.eventId, this.paramA, this.paramB, this.paramC) ? IJniEventListener.RESPONSE_OK : IJniEventListener.RESPONSE_NG);
			} catch (Exception error) {
				if (this.activity.settings.useGoogleAnalytics()) {
					Tracker tracker = EasyTracker.getTracker();
					if (tracker != null) {
						tracker.sendException("BaseCocos2dxActivity.onExecuteEvent()", error, false);
					}
				}
				result = IJniEventListener.RESPONSE_NG;
			}
		}
		// This is built after both branches, so an event whose Exception was caught still gets a
		// reply.
		EventResponseTask responseTask = new EventResponseTask(this, result);
		activity.runOnGLThread(responseTask);
	}
}
