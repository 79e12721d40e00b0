/*
 * Robolectric checks of the game-facing calls of JniInterface: initialize completion, top and
 * bottom banners, the icon row driven by onRequestEvent, and the alert and review dialogs. Each
 * test launches MainActivity and takes the banner frame, the second child of the content frame. It
 * clears the log so that the engine replies and service logs hold only what the test caused.
 */
package jp.co.ixranix.splitz;

import static jp.co.ixranix.splitz.Game.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import jp.co.ixranix.aframework.activity.AdConfigHolder;
import jp.maru.mrd.IconCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
	private MainActivity activity;
	private FrameLayout banners;

	@Before
	public void launch() {
		activity = Game.launch().get();
		// Child 0 of the content frame is the GameSurfaceView; child 1 is the frame that holds
		// banners and the icon row.
		banners = (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(1);
		ShadowLog.reset();
	}

	@Test
	public void gameLayerReadyCompletesInitialize() throws Exception {
		Game.call("onInitializedOnGameLayer");
		assertTrue(Game.engine().contains("completeInitialize()"));
	}

	@Test
	public void bannersShowAtTopAndBottomAndHide() throws Exception {
		Game.call("onShowAdTop");
		Game.call("onShowAdBottom");
		assertEquals(2, banners.getChildCount());
		assertBanner(banners.getChildAt(0), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		assertBanner(banners.getChildAt(1), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Banners load the unit from the config at full width and 50 high.
		assertEquals("loadAd splitz-admob-unit FULL_WIDTHx50", last(Game.log("AdView")));

		// Showing the top banner again keeps two children but moves the top one after the bottom
		// one, so child 0 is now the bottom banner.
		Game.call("onShowAdTop");
		assertEquals(2, banners.getChildCount());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banners.getChildAt(0).getLayoutParams()).gravity);

		Game.call("onHideAdTop");
		Game.call("onHideAdBottom");
		assertEquals(0, banners.getChildCount());
		// Hiding a banner that is already gone leaves the frame unchanged and throws nothing.
		Game.call("onHideAdBottom");
		assertEquals(0, banners.getChildCount());
	}

	private static void assertBanner(View view, int gravity) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		assertTrue(view instanceof AdView);
		assertEquals(gravity, params.gravity);
		assertEquals(AdConfigHolder.getConfig().getAdWidthInPixels(), params.width);
	}

	@Test
	public void eventsBuildAndShowTheIconRow() throws Exception {
		// Sent twice, yet one row is built. The reply echoes the arguments with 1 in the second
		// slot for success.
		Game.call("onRequestEvent", -1, 0, 0, 0);
		Game.call("onRequestEvent", -1, 0, 0, 0);
		assertEquals("response(-1, 1, 0, 0, 0)", last(Game.engine()));
		assertEquals(1, banners.getChildCount());
		LinearLayout row = (LinearLayout) banners.getChildAt(0);
		assertEquals(4, row.getChildCount());
		assertTrue(row.getChildAt(3) instanceof IconCell);
		// The fourth cell is an IconCell 130 pixels wide.
		assertEquals(130, row.getChildAt(3).getLayoutParams().width);
		// The row sits 491 pixels below the banner height, e.g. 541 when the banner is 50 pixels
		// high.
		assertEquals(AdConfigHolder.getConfig().getAdHeightInPixels() + 491, ((FrameLayout.LayoutParams) row.getLayoutParams()).topMargin);
		assertEquals(View.INVISIBLE, row.getVisibility());

		// Event 1 with arguments 1, 3 and 4 respectively shows the row and starts loading its 4
		// cells, hides it and stops loading, and opens GameFeat.
		Game.call("onRequestEvent", 1, 1, 0, 0);
		assertEquals(View.VISIBLE, row.getVisibility());
		assertEquals("startLoading splitz-asterisk cells 4", last(Game.log("IconLoader")));
		assertEquals("response(1, 1, 1, 0, 0)", last(Game.engine()));
		Game.call("onRequestEvent", 1, 3, 0, 0);
		assertEquals(View.INVISIBLE, row.getVisibility());
		assertEquals("stopLoading splitz-asterisk", last(Game.log("IconLoader")));
		Game.call("onRequestEvent", 1, 4, 0, 0);
		assertEquals("show", last(Game.log("GameFeat")));
	}

	@Test
	public void eventThatFailsRepliesZero() throws Exception {
		// the icon row is not built yet
		Game.call("onRequestEvent", 1, 1, 2, 3);
		// Before the row exists the event fails: the success slot becomes 0 and the rest is
		// echoed, giving response(1, 0, 1, 2, 3). The failure is sent to the Tracker as an
		// exception.
		assertEquals("response(1, 0, 1, 2, 3)", last(Game.engine()));
		assertTrue(last(Game.log("Tracker")).startsWith("sendException BaseCocos2dxActivity.onExecuteEvent()"));
	}

	@Test
	public void alertDialogAnswersThroughResponseDialog() throws Exception {
		// The first two arguments, 3 and 7, come back unchanged in responseDialog. Positive
		// answers 1 and negative 0.
		Game.call("onShowAlertDialog", 3, 7, "Title", "Message", "No", "Yes");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		Game.press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("responseDialog(3, 7, 1)", last(Game.engine()));

		// Empty labels fall back to the platform's cancel and ok strings.
		Game.call("onShowAlertDialog", 3, 7, "Title", "Message", "", "");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(android.R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals(activity.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		Game.press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("responseDialog(3, 7, 0)", last(Game.engine()));
	}

	@Test
	public void reviewDialogAnswersThreeWays() throws Exception {
		String[] replies = new String[3];
		int[] buttons = { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL };
		for (int i = 0; i < 3; ++i) {
			// With an empty last argument the neutral button reads No Thanks!. Negative, positive
			// and neutral answer 0, 1 and 2.
			Game.call("onShowReviewDialog", 2, 9, "Title", "Message", "Exit", "Review", "");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("No Thanks!", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
			Game.press(dialog, buttons[i]);
			replies[i] = last(Game.engine());
		}
		assertEquals("[responseDialog(2, 9, 0), responseDialog(2, 9, 1), responseDialog(2, 9, 2)]", Arrays.toString(replies));
	}
}
