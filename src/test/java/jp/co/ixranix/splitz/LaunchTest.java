/*
 * Robolectric checks of what MainActivity sets up when launched and what its lifecycle starts and
 * stops. The checks cover the ad config, the analytics tracker, ScoreCenter, the engine settings,
 * the view layout, preloading and icon loading, keep-screen-on, and the process kill on destroy.
 * All of them are read from the captured log, the window flags and ActivityHolder.
 */
package jp.co.ixranix.splitz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Arrays;

import jp.co.ixranix.aframework.activity.ActivityHolder;
import jp.co.ixranix.aframework.activity.AdConfigHolder;
import jp.co.ixranix.aframework.activity.GameSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchesTheGame() {
		MainActivity activity = Game.launch().get();

		// AdConfig here is the app package's own class, so the holder must have been given the
		// app's config at launch.
		assertTrue(AdConfigHolder.getConfig() instanceof AdConfig);
		// A tracker exists only after EasyTracker.setContext has been called.
		assertNotNull(EasyTracker.getTracker());
		assertEquals(Arrays.asList("initialize jp.co.ixranix.splitz", "hello"), Game.log("ScoreCenter"));
		int bannerHeight = AdConfigHolder.getConfig().getAdHeightInPixels();
		// containsAll ignores order and other lines. The banner height must match the config's
		// pixel height.
		assertTrue(Game.engine().containsAll(Arrays.asList("setFramesPerSecond(60)", "setAdBannerHeight(" + bannerHeight + ")",
				"setOsVersion(35)", "setFirstSceneIndex(0)", "setEnableGameCenter(true)",
				"setInstalledFacebook(false)", "setInstalledLine(false)")));
		FrameLayout content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GameSurfaceView);
		assertTrue(content.getChildAt(1) instanceof FrameLayout);
	}

	@Test
	public void lifeCycleStartsAndStopsTheServices() {
		ActivityController<MainActivity> controller = Game.launch();
		assertEquals(Arrays.asList("activityStart MainActivity"), Game.log("EasyTracker"));
		assertEquals(Arrays.asList("activateGF"), Game.log("GameFeat"));
		assertEquals(Arrays.asList("startPreloading splitz-aid"), Game.log("AdController"));
		// Read from the window flags; pause clears FLAG_KEEP_SCREEN_ON and resume is not checked
		// for it again.
		assertTrue(keepsScreenOn(controller.get()));

		controller.pause();
		assertEquals("stopPreloading splitz-aid", Game.last(Game.log("AdController")));
		assertEquals("stopLoading splitz-asterisk", Game.last(Game.log("IconLoader")));
		assertFalse(keepsScreenOn(controller.get()));
		controller.resume();
		assertEquals("startPreloading splitz-aid", Game.last(Game.log("AdController")));
		// Resuming restarts icon loading with 0 cells because no icon row was built.
		assertEquals("startLoading splitz-asterisk cells 0", Game.last(Game.log("IconLoader")));

		controller.pause().stop();
		assertEquals("activityStop MainActivity", Game.last(Game.log("EasyTracker")));
		controller.destroy();
		// Destroying the activity clears the holder and kills the process; ShadowProcess only
		// records the kill.
		assertNull(ActivityHolder.getActivity());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private static boolean keepsScreenOn(MainActivity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}
}
