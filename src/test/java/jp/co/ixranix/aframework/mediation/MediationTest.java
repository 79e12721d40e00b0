/*
 * Robolectric checks of the Adlantis, GameFeat and Nend banner adapters through the
 * CustomEventBanner interface. A recording listener turns each callback into a word in heard and
 * keeps the last view it received. Each test asserts the words in order, so an extra or missing
 * callback fails the test.
 */
package jp.co.ixranix.aframework.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.List;

import jp.adlantis.android.AdlantisView;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatBannerView;
import jp.co.ixranix.aframework.activity.AdConfigHolder;
import jp.co.ixranix.splitz.Game;
import net.nend.android.NendAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
	private Activity activity;
	/**
	 * Callback words in arrival order, e.g. [received, click, failed].
	 */
	private final List<String> heard = new ArrayList<String>();
	private View received;
	private final CustomEventBannerListener listener = new CustomEventBannerListener() {
		@Override
		public void onReceivedAd(View view) {
			received = view;
			heard.add("received");
		}

		@Override
		public void onFailedToReceiveAd() {
			heard.add("failed");
		}

		@Override
		public void onClick() {
			heard.add("click");
		}

		@Override
		public void onDismissScreen() {
			heard.add("dismiss");
		}
	};

	@Before
	public void launch() {
		activity = Game.launch().get();
	}

	/**
	 * Passes null for the size, request and extras, so the adapters are exercised without them.
	 */
	private void request(CustomEventBanner adapter, String serverParameter) {
		adapter.requestBannerAd(listener, activity, "label", serverParameter, null, null, null);
	}

	@Test
	public void adlantisHandsOnItsViewAndCallbacks() {
		request(new MediationAdlantis(), "publisher");
		assertTrue(received instanceof AdlantisView);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) received.getLayoutParams();
		// The Adlantis view takes its height and gravity from the current AdConfig.
		assertEquals(AdConfigHolder.getConfig().getAdHeightInPixels(), params.height);
		assertEquals(AdConfigHolder.getConfig().getAdGravity(), params.gravity);
		// The click on the view comes back as onClick on the listener.
		received.performClick();
		// An empty publisher parameter gives onFailedToReceiveAd instead of a view.
		request(new MediationAdlantis(), "");
		assertEquals("[received, click, failed]", heard.toString());
	}

	@Test
	public void gameFeatSharesOneViewPerActivityAndTakesItFromItsParent() {
		request(new MediationGameFeat(), null);
		View first = received;
		assertTrue(first instanceof GameFeatBannerView);
		// Gives the shared view a parent so the next request has to detach it.
		new FrameLayout(activity).addView(first);
		request(new MediationGameFeat(), null);
		// The same view object is handed on again, now with no parent.
		assertSame(first, received);
		assertNull(first.getParent());
		assertEquals("[received, received]", heard.toString());

		Activity next = Game.launch().get();
		// A request from another activity gives a view created with that activity's context.
		new MediationGameFeat().requestBannerAd(listener, next, "label", null, null, null, null);
		assertSame(next, received.getContext());
	}

	@Test
	public void nendHandsOnItsViewAndCallbacks() {
		MediationNend adapter = new MediationNend();
		// The parameter is a key and a spot id separated by one space. Spot 0 later fails.
		request(adapter, "key 123");
		assertTrue(received instanceof NendAdView);
		received.performClick();
		adapter.onDismissScreen((NendAdView) received);
		request(adapter, "key 0");
		assertEquals("[received, click, dismiss, failed]", heard.toString());
	}

	@Test
	public void nendIgnoresAMalformedParameter() {
		// Null, empty, missing id, empty key, double space and a non-numeric id all end without
		// any callback.
		for (String parameter : new String[] { null, "", "key", " 123", "key  123", "key abc" }) {
			request(new MediationNend(), parameter);
		}
		assertTrue(heard.isEmpty());
	}
}
