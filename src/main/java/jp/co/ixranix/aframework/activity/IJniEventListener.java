/*
 * Callbacks that JniInterface forwards to the activity, plus reply codes. Methods that take a
 * JniInterface receive the singleton, which carries the response and responseDialog natives.
 */
package jp.co.ixranix.aframework.activity;

interface IJniEventListener {
	/**
	 * General result codes, with dialog reply codes below; DIALOG_CANCEL and DIALOG_OK share the
	 * values 0 and 1 with NG and OK.
	 */
	static final int RESPONSE_NG = 0;
	static final int RESPONSE_OK = 1;

	static final int RESPONSE_DIALOG_CANCEL = 0;
	static final int RESPONSE_DIALOG_OK = 1;
	static final int RESPONSE_DIALOG_INVISIBLE = 2;

	void onHideAdBottom();

	void onHideAdTop();

	void onInitializedOnGameLayer(JniInterface jni);

	void onOpenGooglePlay(String url);

	void onOpenUrl(String url);

	void onPostFacebook(String message, String imagePath, String url, String imageName);

	void onPostLine(String message, String imagePath, String url, String imageName);

	void onPostTweet(String message, String imagePath, String url, String imageName);

	void onRequestEvent(JniInterface jni, int event, int paramA, int paramB, int paramC);

	void onRequestExit();
	
	void onSendGAEvent(String category, String action, String label, int value);

	void onShowAdBottom();

	void onShowAdTop();

	void onShowAlertDialog(JniInterface jni, int dialogType, int dialogId, String title, String message, String cancelButton, String okButton);

	void onShowLeaderboard(String boardId);

	void onShowReviewDialog(JniInterface jni, int dialogType, int dialogId, String title, String message, String exitButton, String reviewButton, String laterButton);
}
