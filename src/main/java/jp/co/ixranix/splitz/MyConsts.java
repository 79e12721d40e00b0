/*
 * Groups integer constants in nested classes: scene indices and request codes.
 */
package jp.co.ixranix.splitz;

public final class MyConsts {
	private static final String TAG = "MyConsts";
	
	/**
	 * TITLE is 0, the index MyAppConfig.getFirstSceneIndex returns.
	 */
	public static final class SceneIndex {
		public static final int TITLE = 0;
		public static final int MAIN = 1;
	}
	
	public static final class Main {
		/**
		 * Codes run from 0 to 6 without gaps, so each value identifies one request.
		 */
		public static final int REQUEST_CONSTRUCT_AD		= 0;
		public static final int REQUEST_SHOW_AD				= 1;
		public static final int REQUEST_HIDE_AD				= 2;
		public static final int REQUEST_DISPOSE_AD			= 3;
		public static final int REQUEST_SHOW_GAMEFEAT		= 4;
		public static final int REQUEST_SHOW_FACEBOOK		= 5;
		public static final int REQUEST_SHOW_DIALOG			= 6;
	}
}
