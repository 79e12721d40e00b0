package jp.co.ixranix.aframework.activity;

import android.content.res.Resources;
import android.view.Gravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * アプリの動作設定
 */
public class AppConfig {
	
	/** 広告バナーサイズ */
	private final AdSize mAdSize;	

	/**
	 * Protected, so an app supplies its settings by subclassing and overriding the getters below.
	 */
	protected AppConfig() {
		// FULL_WIDTH spans the screen width, and the height is fixed to the standard banner
		// height.
		mAdSize = new AdSize(AdSize.FULL_WIDTH, AdSize.BANNER.getHeight());
	}
	
	/**
	 * 画面を常にオンにするか。
	 * @return デフォルトはtrue
	 */
	public boolean isKeepScreen() {
		return true;
	}
	
	/**
	 * 最初に表示するシーンのインデックス
	 * @return デフォルトは-1。0以上の値で明示的にシーンを指定。
	 */
	public int getFirstSceneIndex() {
		return -1;
	}
	
	/**
	 * メインアクテビティーでメニューボタンを有効にするか。
	 * @return デフォルトはtrue
	 */
	public boolean useMenuButtonOnMainActivity() {
		return true;
	}
	
	
	/**
	 * Google Analyticsを使用するか。
	 * @return デフォルトはtrue
	 */
	public boolean useGoogleAnalytics() {
		return true;
	}
	
	/**
	  * GoogleAnalyticsのトラッキングID
	  * @return デフォルトはnull
	  */
	 public String getGoogleAnalyticsTrackingId() {
		 return null;
	 }

	 
	 /**
	  * スコアセンターを使用するか
	  * @return デフォルトはfalse
	  */
	 public boolean useScoreCenter() {
		 return false;
	 }
	 
	 /**
	  * ScoreCenterのクライアントID
	  * @return デフォルトはnull
	  */
	 public String getScoreCenterClientId() {
		 return null;
	 }
	 
	 /**
	  * ScoreCenterのベースネーム
	  * @return デフォルトはnull
	  */
	 public String getScoreCenterBaseName(Resources resources) {
		 return null;
	 }
	 
	 /**
	  * AdMobのアドユニットID
	  */
	public String getAdUnitId() {
		// FIXME: デフォルトの広告を設定する
		return "YOUR_AD_UNIT_ID";
	}

	/**
	 * AdMobのバナーサイス
	 */
	public AdSize getAdSize() {
		return mAdSize;
	}
	
	/**
	 * ローカルでFillしない場合にテストすデバイスIDのリスト（制限付き）
	 */
	public String[] getAdTestDeviceIds() {
		// A new array is built on each call, so callers may change it freely.
		return new String[] { AdRequest.DEVICE_ID_EMULATOR };
	}


	/**
	 * 広告レイアウトの表示ピクセル数
	 */
	public int getAdLayoutWidth() {
		// The pixel size is resolved against whatever ActivityHolder.getActivity() returns at
		// call time, so it follows the current screen width and density.
		return mAdSize.getWidthInPixels(ActivityHolder.getActivity());
	}

	/**
	 * 広告レイアウトの表示ピクセル数
	 */
	public int getAdLayoutHeight() {
		return mAdSize.getHeightInPixels(ActivityHolder.getActivity());
	}

	/**
	 * 広告バナーの表示位置
	 */
	public int getAdLayoutGravity() {
		// Banner at the top edge, centred horizontally.
		return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	}

	/**
	 * AdLanthisのサイトID 
	 * @return デフォルトはnull
	 */
	public String getAdAdLantisPublisherId() {
		return null;
	}
	 
	/**
	 * NendのID 
	 * @return デフォルトは-1
	 */
	public int getAdNendSpotId() { return -1; }
	
	/**
	 * Nendのキー 
	 */
	public String getAdNendApiKey() { return null; }
	 

}
