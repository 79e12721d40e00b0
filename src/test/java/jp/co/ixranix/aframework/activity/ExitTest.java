/*
 * Robolectric checks of each exit flow. Every test starts MainActivity through Game.launch and
 * then reads what the framework logged under the engine tag. An exit is judged by two results: the
 * last engine reply, exitProcessed(true) or exitProcessed(false), and whether the activity is
 * finishing. The flows are the JNI exit request and the ExitNoAds, ExitAdMob, ExitAdAid and
 * ExitAdExchanger dialogs, plus the ExitAdExchanger dismiss causes.
 */
package jp.co.ixranix.aframework.activity;

import static jp.co.ixranix.splitz.Game.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;

import jp.co.ixranix.splitz.Game;
import jp.live_aid.aid.AdController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	private BaseCocos2dxActivity activity;

	@Before
	public void launch() {
		activity = Game.launch().get();
		// The launch itself writes engine lines, so the log is cleared here. After that, the last
		// engine line can only be a reply from the test.
		ShadowLog.reset();
	}

	/**
	 * Fails with IndexOutOfBoundsException, not an assertion message, when nothing reached the
	 * engine log.
	 */
	private void assertExit(String reply, boolean finishing) {
		assertEquals(reply, last(Game.engine()));
		assertEquals(finishing, activity.isFinishing());
	}

	@Test
	public void appExitAdQuits() throws Exception {
		Game.call("onRequestExit");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		Game.press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertExit("exitProcessed(true)", true);
	}

	@Test
	public void appExitAdCloses() throws Exception {
		Game.call("onRequestExit");
		Game.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertExit("exitProcessed(false)", false);
	}

	@Test
	public void noAdsDialogCancelsAndQuits() {
		// The dialog is looked up once. Its buttons are clicked again after the second
		// requestExit, so the quit at the end goes through the same Dialog object.
		ExitNoAds exit = new ExitNoAds(activity, new AppConfig());
		exit.requestExit();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.findViewById(jp.co.ixranix.aframework.R.id.cancel_button).performClick();
		assertExit("exitProcessed(false)", false);
		exit.requestExit();
		dialog.findViewById(jp.co.ixranix.aframework.R.id.quit_button).performClick();
		assertExit("exitProcessed(true)", true);
	}

	@Test
	public void adMobDialogShowsARectangleAndQuits() {
		new ExitAdMob(activity, new AppConfig(), "exit-unit").requestExit();
		// The rectangle size, 300x250, and the unit id passed to the constructor both show up in
		// the AdView log line.
		assertEquals("loadAd exit-unit 300x250", last(Game.log("AdView")));
		Dialog dialog = ShadowDialog.getLatestDialog();
		LinearLayout parent = dialog.findViewById(jp.co.ixranix.aframework.R.id.exit_admob_parent);
		assertTrue(parent.getChildAt(0) instanceof AdView);
		dialog.findViewById(jp.co.ixranix.aframework.R.id.quit_button).performClick();
		assertExit("exitProcessed(true)", true);
	}

	@Test
	public void aidExitAdCloses() {
		new ExitAdAid(activity, new AppConfig(), "aid-code", AdController.CreativeStyle.POPUP_IMAGE).requestExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		Game.press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertExit("exitProcessed(false)", false);
	}

	@Test
	public void exchangerFinishScreenQuits() {
		new ExitAdExchanger(activity, new AppConfig(), "metaps-app", 5).requestExit();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The second-to-last dialog shown is a ProgressDialog that was already dismissed by the
		// time requestExit returns. The last one is the alert whose positive button quits.
		assertTrue(shown.get(shown.size() - 2) instanceof ProgressDialog);
		assertFalse(shown.get(shown.size() - 2).isShowing());
		Game.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertExit("exitProcessed(true)", true);
	}

	@Test
	public void exchangerCausesMapToCloseOrQuit() {
		ExitAdExchanger exit = new ExitAdExchanger(activity, new AppConfig(), "metaps-app", 5);
		// Causes 0, 1, 3, 4 and 5 each close without finishing. The log is not cleared inside the
		// loop, so every pass reads the latest exitProcessed(false) line.
		for (int cause : new int[] { 0, 1, 3, 4, 5 }) {
			exit.onDismiss(activity, cause);
			assertExit("exitProcessed(false)", false);
		}
		// Cleared so that the empty engine log below proves cause 6 sent no reply. The quit comes
		// only from onShowNotPossible.
		ShadowLog.reset();
		exit.onDismiss(activity, 6);
		assertTrue(Game.engine().isEmpty());
		exit.onShowNotPossible(activity, 3);
		assertExit("exitProcessed(true)", true);
	}
}
