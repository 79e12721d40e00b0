/*
 * Stand-in for the ScoreCenter SDK: logs what it is asked, posts and shows nothing.
 */
package jp.maru.scorecenter;

import android.content.Context;
import android.util.Log;

public final class ScoreCenter {
	private static final String TAG = "ScoreCenter";
	private static final ScoreCenter INSTANCE = new ScoreCenter();

	public static ScoreCenter getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
		Log.i(TAG, "initialize " + context.getPackageName());
	}

	public void setKeepViewCacheEnable(boolean enable) {
	}

	public void hello() {
		Log.i(TAG, "hello");
	}

	public void postScore(String boardId, String score) {
		Log.i(TAG, "postScore " + boardId + " " + score);
	}

	public void show() {
		Log.i(TAG, "show");
	}
}
