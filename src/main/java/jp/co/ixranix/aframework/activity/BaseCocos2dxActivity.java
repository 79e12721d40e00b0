/*
 * Hosts a Cocos2d-x game as an Android activity and connects it to ads, analytics, score posting
 * and sharing. onCreate picks up or builds the AdConfig, registers itself as the JniInterface
 * listener, pushes settings to native code through the private native setters, then lets the
 * subclass set up before the engine starts. Requests arriving through IJniEventListener are
 * wrapped in Runnable tasks and posted to the UI thread; those tasks read and write the
 * package-private ad view and share-target fields. Exit requests go the other way, posting tasks
 * to the GL thread, and the lifecycle methods pause, resume and release the ad views and exit-ad
 * preloading.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdView;

import java.util.List;

import jp.maru.scorecenter.ScoreCenter;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class BaseCocos2dxActivity extends Cocos2dxActivity implements IJniEventListener {
	/**
	 * Full-screen overlay for banner ads. It stays null until init() runs, and the onShowAd and
	 * onHideAd callbacks drop requests while it is null.
	 */
	private volatile FrameLayout	bannerLayout = null;

	AdConfig						settings = null;
	/**
	 * Written by the ad tasks on the UI thread and read by the lifecycle methods; volatile so each
	 * thread sees the latest view or null.
	 */
	volatile AdView					topAdView = null;
	volatile AdView					bottomAdView = null;

	private ExitAdHandler			exitAdHandler = null;

	/**
	 * Share targets found by findShareTargets, where null means no matching app. The post tasks
	 * send straight to the stored activity when it is set and fall back to a chooser otherwise.
	 */
	ResolveInfo						twitterInfo = null;
	ResolveInfo						facebookInfo = null;
	ResolveInfo						lineInfo = null;

	/**
	 * Scans activities that accept a text/plain ACTION_SEND and keeps the first one whose package
	 * starts with each prefix. Example: entries twitter/A, twitter/B and facebook/C give
	 * twitterInfo = A and facebookInfo = C; B is skipped because twitterInfo is already set. The
	 * loop stops once all three targets are found, and any exception leaves the unfound ones null.
	 */
	private void findShareTargets() {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			
			final List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			
			for (final ResolveInfo info : activities) {
				if (info != null) {
					if (twitterInfo == null && info.activityInfo.packageName.startsWith("com.twitter.android"))
						twitterInfo = info;
					else if (facebookInfo == null && info.activityInfo.packageName.startsWith("com.facebook.katana"))
						facebookInfo = info;
					else if (lineInfo == null && info.activityInfo.packageName.startsWith("jp.naver.line"))
						lineInfo = info;
					
					if (twitterInfo != null && facebookInfo != null && lineInfo != null)
						break;
				}
			}
		} catch (Exception ex) {
			// nop
		}
	}

	private native void setAdBannerHeight(float height);

	private native void setEnableGameCenter(boolean enable);
	
	private native void setFirstSceneIndex(int index);

	private native void setFramesPerSecond(int framesPerSecond);

	private native void setInstalledFacebook(boolean isInstalled);

	private native void setInstalledLine(boolean isInstalled);

	private native void setOsVersion(int apiLevel);

	public AdConfig getSettings() {
		return settings;
	}

	/**
	 * Subclass hook that onCreate runs after the settings and native setters are applied and
	 * before super.onCreate starts the engine.
	 */
	protected abstract void onSetupGame(Bundle savedInstanceState);

	protected void setExitAdHandler(ExitAdHandler handler) {
		exitAdHandler = handler;
	}

	protected abstract boolean onExecuteEvent(int eventId, int paramA, int paramB, int paramC);

	/**
	 * onCreate uses this only when AdConfigHolder has no config yet; returning null falls back to
	 * a default AdConfig.
	 */
	protected AdConfig createSettings() {
		return new AdConfig();
	}

	protected final FrameLayout getBannerLayout() {
		return bannerLayout;
	}

	protected final void refreshBannerLayout() {
		if (bannerLayout != null) {
			bannerLayout.requestLayout();
			bannerLayout.invalidate();
		}
	}

	public final boolean isFacebookInstalled() {
		return facebookInfo != null;
	}

	public final boolean isLineInstalled() {
		return lineInfo != null;
	}

	protected abstract void onGameReady();

	public final native float getScaleOnGameLayerX();

	public final native float getScaleOnGameLayerY();

	protected void showExitAd() {
		if (exitAdHandler != null) {
			exitAdHandler.showAd();
		}
	}

	/**
	 * Posts ExitTask to the GL thread, then finishes the activity; the exit-ad dialog's quit
	 * button calls this.
	 */
	final void requestQuit() {
		runOnGLThread(new ExitTask(this));
		finish();
	}

	@Override
	public final void init() {
		// Share targets are resolved and pushed to native code before super.init() sets up the
		// engine.
		findShareTargets();

		setInstalledFacebook(isFacebookInstalled());
		setInstalledLine(isLineInstalled());

		super.init();

		// Created after super.init(), so addContentView stacks it over the content already in
		// place and banners draw above the game.
		bannerLayout = new FrameLayout(this);
		addContentView(bannerLayout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}

	/**
	 * Posts CancelExitTask to the GL thread; the exit-ad dialog's close button calls this.
	 */
	final void requestClose() {
		runOnGLThread(new CancelExitTask(this));
	}

	protected abstract boolean onLoadData();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		ActivityHolder.setActivity(this);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// A config stored earlier, for example by BaseCocos2dxApplication.onCreate, takes
		// precedence. Otherwise one is built here and stored, so other readers of AdConfigHolder,
		// such as GameSurfaceView and JniInterface, see the same instance.
		if (!AdConfigHolder.hasConfig()) {
			AdConfig config = createSettings();
			if (config == null) {
				config = new AdConfig();
			}

			AdConfigHolder.setConfig(config);
			settings = config;
		} else {
			settings = AdConfigHolder.getConfig();
		}

		//
		// ANALYTICS START
		//
		if (settings.useGoogleAnalytics()) {
			// Analytics starts only when useGoogleAnalytics() is true. onStart, onStop and
			// onSendGAEvent check the same flag.
			EasyTracker.getInstance().setContext(this);
		}

		//
		// SCORE CENTER START
		//
		if (settings.useScoreCenter()) {
			// ScoreCenter is set up only when useScoreCenter() is true. The JniInterface
			// score posts check the same flag.
			final ScoreCenter scoreCenter = ScoreCenter.getInstance();
			scoreCenter.initialize(getApplicationContext());
			scoreCenter.setKeepViewCacheEnable(false);
			scoreCenter.hello();
		}
		
		// From here on JniInterface forwards its callbacks to this activity, until onDestroy
		// clears the listener.
		JniInterface.setJniEventListener(this);

		// The native setters run before super.onCreate, so their values are in place when the
		// engine starts.
		setFramesPerSecond(60);

		setAdBannerHeight(settings.getAdHeightInPixels());

		setOsVersion(Build.VERSION.SDK_INT);

		setFirstSceneIndex(settings.getFirstSceneIndex());

		setEnableGameCenter(settings.useScoreCenter());

		// BASE FRAMEWORK
		onSetupGame(savedInstanceState);

		// If engine start-up throws, the error goes to analytics when it is enabled and the user
		// sees a toast; the activity is not finished here.
		try {
			super.onCreate(savedInstanceState);
		} catch (Exception ex) {
			if (settings.useGoogleAnalytics()) {
				final Tracker tracker = EasyTracker.getTracker();
				if (tracker != null) {
					tracker.sendException("Failed init on Cocos2dxActivity.init().", ex, true);
				}
			}

			Toast.makeText(this, "this device is not supported.", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final GameSurfaceView glSurfaceView = new GameSurfaceView(this);
		// Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and a 1-bit
		// stencil buffer.
		glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 1);
		return glSurfaceView;
	}

	@Override
	protected void onDestroy() {
		// Ad views are destroyed and nulled before the superclass teardown runs.
		if (topAdView != null) {
			topAdView.destroy();
			topAdView = null;
		}

		if (bottomAdView != null) {
			bottomAdView.destroy();
			bottomAdView = null;
		}

		super.onDestroy();

		// Clearing the listener makes JniInterface drop later callbacks instead of reaching this
		// finished activity. The process is then killed, so the next launch starts a fresh process
		// and loads the native library again.
		JniInterface.setJniEventListener(null);
		ActivityHolder.setActivity(null);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onHideAdBottom() {
		if (bannerLayout != null) {
			// The overlay and ad views are touched only on the UI thread, so each ad request is
			// posted there as a task.
			this.runOnUiThread(new HideBottomAdTask(this, bannerLayout));
		}
	}

	@Override
	public void onHideAdTop() {
		if (bannerLayout != null) {
			this.runOnUiThread(new HideTopAdTask(this, bannerLayout));
		}
	}

	@Override
	public final void onInitializedOnGameLayer(JniInterface jni) {
		System.gc();

		runOnUiThread(new InitGameLayerTask(this, jni));
	}

	@Override
	public void onOpenGooglePlay(String url) {
		runOnUiThread( new OpenGooglePlayTask(this, url));
	}

	@Override
	public void onOpenUrl(String url) {
		runOnUiThread(new OpenUrlTask(this, url));
	}

	@Override
	protected void onPause() {
		// Mirrors onResume: ad views pause, exit-ad preloading stops, and the keep-screen-on flag
		// is cleared only when the settings turned it on.
		if (topAdView != null) {
			topAdView.pause();
		}

		if (bottomAdView != null) {
			bottomAdView.pause();
		}

		if (exitAdHandler != null) {
			exitAdHandler.stopAd();
		}

		super.onPause();
		if (settings.isKeepScreen()) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPostFacebook(String message, String imagePath, String urlPath, String imageName) {
		// Empty messages are dropped. The url argument becomes the task's suffix, which is
		// appended to the message after a space.
		if (message.length() != 0) {
			runOnUiThread( new FacebookPostTask(this, message, urlPath, imagePath) );
		}
	}

	@Override
	public void onPostLine(String message, String imagePath, String urlPath, String imageName) {
		if (message.length() != 0) {
			runOnUiThread( new LinePostTask(this, message, urlPath, imagePath) );
		}
	}

	@Override
	public void onPostTweet(String message, String imagePath, String urlPath, String imageName) {
		if (message.length() != 0) {
			runOnUiThread( new TweetTask(this, message, urlPath, imagePath) );
		}
	}

	@Override
	public final void onRequestEvent(JniInterface jni, int eventCode, int paramA, int paramB, int paramC) {
		// Requests with a null JniInterface are ignored; otherwise the event code, its three
		// parameters and the interface go to ExecuteEventTask on the UI thread.
		if (jni != null) {
			runOnUiThread( new ExecuteEventTask(this, eventCode, paramA, paramB, paramC, jni) );
		}
	}

	@Override
	public final void onRequestExit() {
		runOnUiThread( new ShowExitAdTask(this) );
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (settings.isKeepScreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		if (exitAdHandler != null) {
			exitAdHandler.startAd();
		}

		if (topAdView != null) {
			topAdView.resume();
		}

		if (bottomAdView != null) {
			bottomAdView.resume();
		}
	}

	@Override
	public void onSendGAEvent(String category, String action, String label, int value) {
		// Sends only when analytics is on; the int value is widened to long for the tracker.
		if (settings.useGoogleAnalytics()) {
			final Tracker instance = EasyTracker.getTracker();
			instance.sendEvent(category, action, label, (long) value);
		}
	}

	@Override
	public void onShowAdBottom() {
		if (bannerLayout != null) {
			runOnUiThread(new CreateBottomAdTask(this, bannerLayout));
		}
	}

	@Override
	public void onShowAdTop() {
		if (bannerLayout != null) {
			runOnUiThread(new CreateTopAdTask(this, bannerLayout));
		}
	}

	@Override
	public void onShowAlertDialog(JniInterface jni, int dialogType, int dialogId, String title, String text,
			String cancel, String ok) {
		// Dialog requests without a JniInterface are ignored; the task receives the interface
		// along with the dialog type and id.
		if (jni != null) {
			runOnUiThread(new ShowTwoButtonDialogTask(this, title, text, jni, dialogType, dialogId, cancel, ok));
		}
	}

	@Override
	public void onShowLeaderboard(String boardId) {
		runOnUiThread(new ShowScoreCenterTask(this));
	}

	@Override
	public void onShowReviewDialog(JniInterface jni, int dialogType, int dialogId, String title, String text,
			String exit, String review, String later) {
		if (jni != null) {
			runOnUiThread(new ShowThreeButtonDialogTask(this, title, text, jni, dialogType, dialogId, exit, review,
					later));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Activity tracking starts and stops with the activity's visible lifetime, and only when
		// analytics is enabled.
		if (settings.useGoogleAnalytics()) {
			EasyTracker.getInstance().activityStart(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (settings.useGoogleAnalytics()) {
			EasyTracker.getInstance().activityStop(this);
		}
	}

	static {
		// Loads the native game library when the class is initialized, before any native method
		// here can be called.
		System.loadLibrary("cocos2dcpp");
	}
}
