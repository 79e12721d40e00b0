/*
 * Test helpers that stand in for the native game. They launch MainActivity, call JniInterface's
 * private static on* methods by reflection as JNI would, press dialog buttons and then drain the
 * main looper, and read Robolectric's captured log by tag. The other tests judge the framework
 * through these log lists, with "cocos2dcpp" being the engine's replies.
 */
package jp.co.ixranix.splitz;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part: launches the app's launcher activity and calls JniInterface as JNI would. */
public final class Game {
	public static ActivityController<MainActivity> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("jp.co.ixranix.splitz");
		// setup runs create, start, postCreate, resume and visible, so the activity is fully shown
		// on return.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	/** Calls the private static JniInterface.on* method of that name. */
	public static void call(String name, Object... args) throws Exception {
		// Only the name is compared, so with overloads the first declared match is used. Boxed
		// arguments are unboxed by invoke, which throws IllegalArgumentException on a count or
		// type mismatch.
		for (Method method : Class.forName("jp.co.ixranix.aframework.activity.JniInterface").getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				// The null receiver works because the target is static.
				method.invoke(null, args);
				return;
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** Presses a button of the dialog and lets its click run. */
	public static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs whatever the click posted to the main looper before the caller checks the log.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** What was logged under the tag, in order. */
	public static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	public static String last(List<String> messages) {
		// Throws IndexOutOfBoundsException on an empty list.
		return messages.get(messages.size() - 1);
	}

	public static List<String> engine() {
		return log("cocos2dcpp");
	}
}
