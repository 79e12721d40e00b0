package jp.co.ixranix.splitz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Registers an activity that answers ACTION_SEND of text/plain under the given package. It has
	 * to run before launch, since the launch reports which apps are installed.
	 */
	private static void install(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
	}

	private static Intent shared(MainActivity activity) {
		// Pops the next started intent, or null when nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void tweetWithImageGoesToTheInstalledApp() throws Exception {
		install("com.twitter.android");
		MainActivity activity = Game.launch().get();
		Game.call("onPostTweet", "Hi", "/data/shot.png", "x.com", "shot.png");

		Intent intent = shared(activity);
		assertEquals("com.twitter.android.Share", intent.getComponent().getClassName());
		// With an image the type becomes image/png and the stream is a content URI of the image
		// provider.
		assertEquals("image/png", intent.getType());
		// Message and URL are joined with one space.
		assertEquals("Hi x.com", intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("content://jp.co.ixranix.splitz.ImageContentProvider/shot.png"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void postWithoutTheAppGoesThroughAChooser() throws Exception {
		MainActivity activity = Game.launch().get();
		Game.call("onPostFacebook", "Hi", "", "x.com", "");

		Intent chooser = shared(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", intent.getType());
		assertEquals("Hi x.com", intent.getStringExtra(Intent.EXTRA_TEXT));
		// The inner intent has no component, so the chooser offers every matching app.
		assertNull(intent.getComponent());

		Game.call("onPostLine", "Hi & bye", "", "x.com", "");
		intent = shared(activity).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Hi & bye x.com", intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void lineOpensItsUrlWithTheTextEncoded() throws Exception {
		install("jp.naver.line.android");
		MainActivity activity = Game.launch().get();
		assertEquals("setInstalledLine(true)", Game.last(Game.engine()));
		Game.call("onPostLine", "Hi & bye", "", "x.com", "");

		Intent intent = shared(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The text is form-encoded, so spaces become + and & becomes %26.
		assertEquals("line://msg/text/Hi+%26+bye+x.com", intent.getDataString());
	}

	@Test
	public void emptyMessageSharesNothing() throws Exception {
		MainActivity activity = Game.launch().get();
		Game.call("onPostTweet", "", "", "x.com", "");
		Game.call("onPostLine", "", "", "x.com", "");
		// Neither an empty tweet nor an empty LINE post starts any activity.
		assertNull(shared(activity));
	}

	@Test
	public void linksOpenInAView() throws Exception {
		MainActivity activity = Game.launch().get();
		Game.call("onOpenUrl", "https://example.com/");
		assertEquals("https://example.com/", shared(activity).getDataString());
		// Store links open in the same kind of ACTION_VIEW intent as plain URLs.
		Game.call("onOpenGooglePlay", "market://details?id=jp.co.ixranix.splitz");
		Intent intent = shared(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=jp.co.ixranix.splitz", intent.getDataString());
	}
}
