/*
 * Runs the game activity and lays out a row of four Asterisk icon ads over the game, alongside
 * GameFeat, an exit ad and an AMoAd app wall. onSetupGame creates the icon loader, the GameFeat
 * controller and the exit-ad handler. onLoadData then builds the icon row once, hidden, inside the
 * banner layout. Game messages through onExecuteEvent show or hide the row and open GameFeat.
 */
package jp.co.ixranix.splitz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.ixranix.aframework.activity.AdConfig;
import jp.co.ixranix.aframework.activity.AdConfigHolder;
import jp.co.ixranix.aframework.activity.BaseCocos2dxActivity;
import jp.co.ixranix.aframework.activity.ExitAdAidHandler;
import jp.live_aid.aid.AdController;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class MainActivity extends BaseCocos2dxActivity {

	/**
	 * Created in onSetupGame; the lifecycle methods and the event handler use it with no null
	 * check.
	 */
	private IconLoader iconLoader;
	private GameFeatAppController gameFeatController;
	private LinearLayout adLayout;
	@Override
	protected void onStart() {
		// GameFeat Advertisement
		super.onStart();
		gameFeatController.activateGF(this, false, false, false);
	}
	@Override
	protected void onPause() {
		// Loading stops before the base pause and restarts after the base resume, so icon loading
		// follows the activity's foreground state.
		iconLoader.stopLoading();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		iconLoader.startLoading();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected boolean onLoadData() {
		// The row is built once, and later calls return true without touching the layout. A
		// missing inflater, or a root that is not a LinearLayout, returns false and leaves
		// adLayout null, so the next call tries again.
		if (adLayout == null) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			AdConfig config = AdConfigHolder.getConfig();
			
			LayoutInflater inflater = getLayoutInflater();
			if (inflater == null) {
				return false;
			}
			View v = inflater.inflate(R.layout.ad_asterisk_layout, null);
			if (v instanceof LinearLayout) {
				adLayout = (LinearLayout)v;
			}
			else {
				return false;
			}
			// 座表的にはダミーサイズのアイコンパラメータたち
			final int dummy_height = 130;
			final int dummy_margin_height = 10;
			final int dummy_side = 4;

			final float scale_x = getScaleOnGameLayerX();
			final float scale_y = getScaleOnGameLayerY();
			
			// Sizes are the fixed values divided by the game-layer scale. With both scales at 2.0,
			// vPadding is 5, hPadding is 2, icon_height is 65.0 and realAdHeight is 75 (5+5+65,
			// rounded).
			int vPadding = (int)(dummy_margin_height / scale_y);
			int hPadding = (int)(dummy_side / scale_x);
			// カレントアイコンサイズ(scale_yでスケールされるよ)
			float icon_height = dummy_height / scale_y;
			// アイコン縦幅
			int realAdHeight = (int)(2*vPadding + icon_height + 0.5f);
			
			float config_height = config.getAdHeightInPixels();
			// baseオフセット
			final int globalVerticalOffset = 491;
			// 491 / scale_y is float division: with scale_y 2.0 it adds 245.5 pixels below the
			// configured ad height, and topMargin later rounds the sum.
			float pivotOffset = config_height + (globalVerticalOffset / scale_y);
			// カレント幅(アイコンサイズはこっちのスケールなので...)
			int iconWidth = (int)(icon_height + 0.5f);
			// アイコンマージンは不均衡に一応左右等量のパディングを加えているけど。。。
			int iconMargin = (int)(((int)(((metrics.widthPixels - hPadding*2)/4) + 0.5f) - icon_height) / 2.0f + 0.5f);
			int absMargin = iconMargin * 2;
			int initPosX = hPadding;
			IconCell cell1 = (IconCell)adLayout.findViewById(R.id.ad_cell1);
			{
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cell1.getLayoutParams();
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.width = iconWidth;
				params.height = iconWidth;
				params.leftMargin = iconMargin;
				params.rightMargin = iconMargin;
				
				cell1.layout(initPosX, 0, initPosX + iconWidth, iconWidth);
				
				cell1.addToIconLoader(iconLoader);
				cell1.setTitleColor(Color.WHITE);
			}
			// Each next cell starts one icon plus both margins further right, so with the numbers
			// above x runs 2, 181, 360, 539.
			initPosX = (int)(initPosX + (absMargin + icon_height));
			IconCell cell2 = (IconCell)adLayout.findViewById(R.id.ad_cell2);
			{
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cell2.getLayoutParams();
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.width = iconWidth;
				params.height = iconWidth;
				params.leftMargin = iconMargin;
				params.rightMargin = iconMargin;
				
				cell2.layout(initPosX, 0, initPosX + iconWidth, iconWidth);
				
				cell2.addToIconLoader(iconLoader);
				cell2.setTitleColor(Color.WHITE);
			}
			initPosX = (int)(initPosX + (absMargin + icon_height));
			IconCell cell3 = (IconCell)adLayout.findViewById(R.id.ad_cell3);
			{
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cell3.getLayoutParams();
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.width = iconWidth;
				params.height = iconWidth;
				params.leftMargin = iconMargin;
				params.rightMargin = iconMargin;
				
				cell3.layout(initPosX, 0, initPosX + iconWidth, iconWidth);
				
				cell3.addToIconLoader(iconLoader);
				cell3.setTitleColor(Color.WHITE);
			}
			initPosX = (int)(initPosX + (absMargin + icon_height));
			IconCell cell4 = (IconCell)adLayout.findViewById(R.id.ad_cell4);
			{
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cell4.getLayoutParams();
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.width = iconWidth;
				params.height = iconWidth;
				params.leftMargin = iconMargin;
				params.rightMargin = iconMargin;
				
				cell4.layout(initPosX, 0, initPosX + iconWidth, iconWidth);
				
				cell4.addToIconLoader(iconLoader);
				cell4.setTitleColor(Color.WHITE);
			}
			// The row was inflated without a parent, so it gets FrameLayout params only from
			// addView; they are read and set after that call.
			FrameLayout pl = getBannerLayout();
			
			// The row is added hidden. Message 1 in onExecuteEvent shows it.
			adLayout.setVisibility(View.INVISIBLE);
			adLayout.requestLayout();
			adLayout.invalidate();
			
			pl.addView(adLayout);
			
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)adLayout.getLayoutParams();
			params.gravity = Gravity.TOP | Gravity.LEFT;
			params.leftMargin = 0;
			params.topMargin = (int)(pivotOffset + 0.5f);
			params.width = metrics.widthPixels;
			params.height = realAdHeight;
			
			adLayout.setPadding(hPadding, vPadding, hPadding, vPadding);
			
			pl.requestLayout();
			pl.invalidate();
		}
		return true;
	}
	@Override
	protected void onSetupGame(Bundle savedInstanceState) {
		try {
			// AMoAd
			AMoAdSdk.sendUUID(this);

			// Asterisk
			iconLoader = new IconLoader(this.getString(R.string.asterisk_media_code), this);
			iconLoader.setRefreshInterval(30);

			// GameFeat Advertisement
			gameFeatController = new GameFeatAppController();
			
		    // Any exception in this setup is swallowed, so objects created after the failing call
		    // stay null.
		    setExitAdHandler(new ExitAdAidHandler(this, this.getSettings(), this.getString(R.string.aid_media_code), AdController.CreativeStyle.POPUP_IMAGE));
		} catch (Exception e) {}
	}
	@Override
	protected void onGameReady() {
		// do nothing
	}
	@Override
	protected AdConfig createSettings() {
		return new jp.co.ixranix.splitz.AdConfig();
	}
	@Override
	protected boolean onExecuteEvent(int what, int whatParam, int arg1, int arg2) {
		// Every path returns true, including values of what and whatParam that no case handles.
		switch (what) {
		case 1: {
				// game messages: 1 shows the icons, 2 and 3 hide them, 4 shows GameFeat
				switch (whatParam) {
				case 1:
					iconLoader.startLoading();
					// This relies on onLoadData having built adLayout. The startLoading
					// result is ignored.
					adLayout.setVisibility(View.VISIBLE);
					refreshBannerLayout();
					return true;
				case 2:
				case 3:
					// Messages 2 and 3 share one branch: loading stops, the row is hidden again
					// and the banner layout is refreshed.
					iconLoader.stopLoading();
					adLayout.setVisibility(View.INVISIBLE);
					refreshBannerLayout();
					return true;
				case 4:
					gameFeatController.show(this);
					return true;
				}
			}
			break;
		}
		return true;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_advertisement, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A null item returns false, and any id other than the menu entry goes to the base class.
		boolean result = false;
		if (item != null) {
			switch (item.getItemId()) {
			case R.id.menu_advertisement: {
					// The analytics event is sent only when a tracker is available, and the app
					// wall opens either way.
					Tracker tracker = EasyTracker.getTracker();
					if (tracker != null) {
						tracker.sendEvent("AppliPromotion", "Menu", "Click", null);
					}
					startActivity(new Intent(this, AMoAdSdkWallActivity.class));
					result = true;
				}
				break;
			default:
				return super.onOptionsItemSelected(item);
			}
		}
		return result;
	}
}
