/*
 * Singleton bridge between native code and the Java side. Its one instance is created when the
 * class loads, and the constructor calls the native inittialize. Each static on* method forwards
 * to the single registered IJniEventListener and does nothing when none is set, so callbacks that
 * arrive before the activity registers or after onDestroy clears it are dropped. The score methods
 * skip the listener and post to ScoreCenter directly when the shared AdConfig enables it. Replies
 * go back through the native response and responseDialog methods.
 */
package jp.co.ixranix.aframework.activity;

import jp.maru.scorecenter.ScoreCenter;

final class JniInterface {
	private final static String			TAG = "JniInterface";
	
	/**
	 * Created eagerly during class initialization, so inittialize runs once before any static
	 * method here is used.
	 */
	private static final JniInterface	gInstance = new JniInterface();
	/**
	 * Set by BaseCocos2dxActivity in onCreate and reset to null in onDestroy.
	 */
	private IJniEventListener			mEventListener = null;

	private JniInterface() {
		inittialize();
	}

	native void completeInitialize();

	private native void inittialize();

	public native void response(int executeType, int resultCode, int paramA, int paramB, int paramC);

	public native void responseDialog(int dialogType, int dialogId, int responseCode);

	private static void gc() {
		System.gc();
	}

	private static void onHideAdBottom() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onHideAdBottom();
		}
	}

	private static void onHideAdTop() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onHideAdTop();
		}
	}

	/**
	 * Hands the singleton to the listener, which passes it on to the UI-thread setup task.
	 */
	private static void onInitializedOnGameLayer() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onInitializedOnGameLayer(gInstance);
		}
	}

	private static void onOpenGooglePlay(String url) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onOpenGooglePlay(url);
		}
	}

	private static void onOpenUrl(String url) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onOpenUrl(url);
		}
	}

	private static void onPostFacebook(String message, String imagePath, String url, String imageName) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onPostFacebook(message, imagePath, url, imageName);
		}
	}

	private static void onPostLine(String message, String imagePath, String url, String imageName) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onPostLine(message, imagePath, url, imageName);
		}
	}

	/**
	 * Reads the shared config, so one must already be stored. The score goes to ScoreCenter as
	 * text, so 12.5f becomes "12.5".
	 */
	private static void onPostScoreFloat(String boardId, float score, int scorePower) {
		if (AdConfigHolder.getConfig().useScoreCenter()) {
			final ScoreCenter instance = ScoreCenter.getInstance();
			instance.postScore(boardId, String.valueOf(score));
		}
	}

	/**
	 * Integer scores are posted the same way, so 300 becomes "300".
	 */
	private static void onPostScoreInt(String boardId, int score) {
		if (AdConfigHolder.getConfig().useScoreCenter()) {
			final ScoreCenter instance = ScoreCenter.getInstance();
			instance.postScore(boardId, String.valueOf(score));
		}
	}

	private static void onPostTweet(String message, String imagePath, String url, String imageName) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onPostTweet(message, imagePath, url, imageName);
		}
	}

	/**
	 * Forwarded with the singleton as the first argument; executeType reaches the listener as its
	 * event code.
	 */
	private static void onRequestEvent(int executeType, int paramA, int paramB, int paramC) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onRequestEvent(gInstance, executeType, paramA, paramB, paramC);
		}
	}

	private static void onRequestExit() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onRequestExit();
		}
	}

	static native void exitProcessed(boolean tryDialog);

	private static void onSendGAEvent(String category, String action, String label, int value) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onSendGAEvent(category, action, label, value);
		}
	}

	private static void onShowAdBottom() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onShowAdBottom();
		}
	}

	private static void onShowAdTop() {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onShowAdTop();
		}
	}

	/**
	 * Dialog requests also carry the singleton, so the dialog task holds the object that exposes
	 * responseDialog.
	 */
	private static void onShowAlertDialog(int dialogType, int dialogId, String title, String message, String cancelButton, String okButton) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onShowAlertDialog(gInstance, dialogType, dialogId, title, message, cancelButton, okButton);
		}
	}

	private static void onShowLeaderboard(String boardId) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onShowLeaderboard(boardId);
		}
	}

	private static void onShowReviewDialog(int dialogType, int dialogId, String title, String message, String exitButton,
			String reviewButton, String laterButton) {
		if (gInstance.mEventListener != null) {
			gInstance.mEventListener.onShowReviewDialog(gInstance, dialogType, dialogId, title, message, exitButton,
					reviewButton, laterButton);
		}
	}

	/**
	 * Replaces any earlier listener; null turns forwarding off.
	 */
	static void setJniEventListener(IJniEventListener listener) {
		gInstance.mEventListener = listener;
	}
}
