package jp.co.ixranix.aframework.activity;

import android.view.Gravity;
import android.widget.FrameLayout;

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
	/** 広告が稼働状態になるかを判定します。
	@return 広告が利用可能な場合はtrue、そうでない場合はfalse */
	public boolean isAdEnabled() {
		// Subclasses override these flags; by default ads, banners and start-up loading are on,
		// and interstitials are off.
		return true;
	}
	/** バナー広告が稼働状態になるかを判定します。
	@return バナー広告が利用可能な場合はtrue、そうでない場合はfalse */
	public boolean isBannerEnabled() {
		return true;
	}
	/** FrameLayout.LayoutParams用の広告のW値です。
	@return W値 */
	public int getAdWidthParam() {
		return FrameLayout.LayoutParams.FILL_PARENT;
	}
	/** バナー広告が起動時に読み込まれるかを判定します。
	@return バナー広告の読み込みを行う場合はtrue、そうでない場合はfalse */
	public boolean shouldLoadOnStart() {
		return true;
	}
	/** インタースティシャル広告が稼働状態になるかを判定します。
	@return インタースティシャルが利用可能な場合はtrue、そうでない場合はfalse */
	public boolean isInterstitialEnabled() {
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
