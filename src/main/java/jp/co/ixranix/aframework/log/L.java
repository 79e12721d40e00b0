/*
 * Static logging helpers that pass tag, message and optional throwable straight to
 * android.util.Log at debug or error level.
 */
package jp.co.ixranix.aframework.log;

import android.util.Log;

/** ログ出力です。android.util.Logへ渡します。 */
public final class L {
	private L() {
		super();
	}
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
