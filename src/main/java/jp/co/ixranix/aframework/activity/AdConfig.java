package jp.co.ixranix.aframework.activity;

import android.view.Gravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/** 広告の設定クラスです。 */
public class AdConfig {
	/** 広告情報です。 */
	private final AdSize adSize;
	/** 構築します。 */
	protected AdConfig() {
		super();
		// FULL_WIDTH spans the screen width while the height stays at the standard banner height,
		// so only the width adapts.
		this.adSize = new AdSize(AdSize.FULL_WIDTH, AdSize.BANNER.getHeight());
	}
	/** 画面を常にオンにするかを判定します。
	@return 画面を常にオンにする場合はtrue、そうでない場合はfalse */
	public boolean isKeepScreen() {
		// Subclasses override these flags; by default the screen stays on, Google Analytics and the
		// menu button are used, and ScoreCenter is not.
		return true;
	}
	/** Google Analyticsを使用するかを判定します。
	@return Google Analyticsを使用する場合はtrue、そうでない場合はfalse */
	public boolean useGoogleAnalytics() {
		return true;
	}
	/** 最初に表示するシーンのインデックスです。
	@return デフォルトは-1。0以上の値で明示的にシーンを指定 */
	public int getFirstSceneIndex() {
		return -1;
	}
	/** メインアクティビティでメニューボタンを使用するかを判定します。
	@return メニューボタンを使用する場合はtrue、そうでない場合はfalse */
	public boolean useMenuButtonOnMainActivity() {
		return true;
	}
	/** スコアセンターを使用するかを判定します。
	@return スコアセンターを使用する場合はtrue、そうでない場合はfalse */
	public boolean useScoreCenter() {
		return false;
	}
	/** 広告のユニットIDを取得します。
	@return 広告のユニットID */
	public String getAdUnitId() {
		return "YOUR_AD_UNIT_ID";
	}
	/** 広告のサイズを取得します。
	@return AdSize */
	public AdSize getAdSize() {
		return this.adSize;
	}
	/** テストデバイスのIDです。
	@return テストデバイスのID配列 */
	public String[] getTestDeviceIds() {
		return new String[] { AdRequest.DEVICE_ID_EMULATOR };
	}
	/** 広告のWIDTH値を取得します。
	@return 広告のWIDTH値 */
	public int getAdWidthInPixels() {
		// An activity must already be held, since the pixel size is computed against it.
		return this.adSize.getWidthInPixels(ActivityHolder.getActivity());
	}
	/** 広告のHEIGHT値を取得します。
	@return 広告のHEIGHT値 */
	public int getAdHeightInPixels() {
		return this.adSize.getHeightInPixels(ActivityHolder.getActivity());
	}
	/** 広告貼付け位置を取得します。FrameLayout.LayoutParams#gravityと同じ値です。
	@return 広告貼付け位置 */
	public int getAdGravity() {
		return Gravity.TOP|Gravity.CENTER_HORIZONTAL;
	}
}
