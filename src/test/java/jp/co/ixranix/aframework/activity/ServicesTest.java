/*
 * Robolectric checks of the analytics, score and menu services that MainActivity reaches through
 * JniInterface and its options menu. Each one is judged by what the logging Tracker, EasyTracker,
 * ScoreCenter and GameFeat classes write under their tags, or by the activity that gets started.
 */
package jp.co.ixranix.aframework.activity;

import static jp.co.ixranix.splitz.Game.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import java.util.Arrays;

import jp.co.ixranix.splitz.Game;
import jp.co.ixranix.splitz.MainActivity;
import jp.co.ixranix.splitz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	@Test
	public void analyticsEventIsSentWithALongValue() throws Exception {
		Game.launch();
		// The int 5 reaches Tracker.sendEvent, whose value parameter is a Long, and is logged as
		// 5.
		Game.call("onSendGAEvent", "Game", "Clear", "Stage", 5);
		assertEquals("sendEvent Game Clear Stage 5", last(Game.log("Tracker")));
	}

	@Test
	public void scoresArePostedAsTextAndTheLeaderboardShown() throws Exception {
		Game.launch();
		Game.call("onPostScoreInt", "board", 300);
		// Posted with a float and a further int argument, the score is logged as 12.5.
		Game.call("onPostScoreFloat", "board", 12.5f, 1);
		Game.call("onShowLeaderboard", "board");
		// Entries 0 and 1 are the launch's initialize and hello lines, so the three entries from
		// these calls are 2 to 4.
		assertEquals(Arrays.asList("postScore board 300", "postScore board 12.5", "show"), Game.log("ScoreCenter").subList(2, 5));
	}

	@Test
	public void withoutAnalyticsAndScoreCenterNothingIsSentOrPosted() throws Exception {
		// Set before launch so the activity reads this config while starting. Only
		// useGoogleAnalytics is overridden.
		AdConfigHolder.setConfig(new AdConfig() {
			@Override
			public boolean useGoogleAnalytics() {
				return false;
			}
		});
		Game.launch();
		Game.call("onSendGAEvent", "Game", "Clear", "Stage", 5);
		Game.call("onPostScoreInt", "board", 300);
		assertTrue(Game.log("Tracker").isEmpty());
		assertTrue(Game.log("EasyTracker").isEmpty());
		// ScoreCenter stays silent too, including the initialize and hello lines a normal launch
		// writes.
		assertTrue(Game.log("ScoreCenter").isEmpty());
	}

	@Test
	public void menuItemTracksTheClickAndOpensTheWall() {
		MainActivity activity = Game.launch().get();
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.menu_advertisement)));
		// The menu click sends category AppliPromotion and action Menu with a null label and
		// value.
		assertEquals("sendEvent AppliPromotion Menu Click null", last(Game.log("Tracker")));
		assertEquals(AMoAdSdkWallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuKeyIsSwallowedWhileTheMenuButtonIsUsed() {
		MainActivity activity = Game.launch().get();
		// The GameSurfaceView is the first child of the content frame, as LaunchTest shows.
		GameSurfaceView view = (GameSurfaceView) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.setClickable(true);
		// While the view is clickable, the menu key is not consumed (false) and Enter is (true).
		assertFalse(view.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertTrue(view.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
	}
}
