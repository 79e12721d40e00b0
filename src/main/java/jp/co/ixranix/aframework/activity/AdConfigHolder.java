package jp.co.ixranix.aframework.activity;

/** 広告設定値のホルダーです。 */
public final class AdConfigHolder {
	/** 唯一のホルダーインスタンスです。 */
	private static final AdConfigHolder INSTANCE = new AdConfigHolder();
	private AdConfig config;
	/** 構築します。 */
	private AdConfigHolder() {
		super();
	}
	/** 広告設定値が設定されているかどうかを判定します。
	@return 広告設定値が設定されている場合はtrue、そうでない場合はfalse */
	static boolean hasConfig() {
		return INSTANCE.config != null;
	}
	/** 広告設定を設定します。
	@param config 広告設定値
	@return 設定に成功した場合はtrue、そうでない場合はfalse */
	static boolean setConfig(AdConfig config) {
		// A null config is rejected and leaves any earlier config in place, so once set the holder
		// never becomes unset.
		boolean result = true;
		if (config == null) {
			result = false;
		} else {
			INSTANCE.config = config;
		}
		return result;
	}
	/** 広告設定を取得します。
	@return 広告設定値 */
	public static AdConfig getConfig() {
		// Null until setConfig has succeeded; hasConfig tells whether one is set.
		return INSTANCE.config;
	}
}
