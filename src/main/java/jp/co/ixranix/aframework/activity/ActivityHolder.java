/*
 * Keeps one process-wide reference to the running BaseCocos2dxActivity in a private static
 * singleton, so code without a context, such as AdConfig's pixel-size methods, can reach it. Only
 * code in this package can set it.
 */
package jp.co.ixranix.aframework.activity;

import android.content.res.Resources;

/** BaseCocos2dxActivityインスタンスの保持者です。 */
public final class ActivityHolder {
	/** 唯一のホルダーインスタンスです。 */
	private static final ActivityHolder INSTANCE = new ActivityHolder();
	/** 保持しているActivityの参照です。 */
	private BaseCocos2dxActivity activity = null;
	/** 構築します。 */
	private ActivityHolder() {
		super();
	}
	/** 保持しているActivityの参照を取得します。
	@return 参照 */
	public static BaseCocos2dxActivity getActivity() {
		return INSTANCE.activity;
	}
	/** 保持しているActivityの参照を設定します。
	@param activity Activity */
	static void setActivity(BaseCocos2dxActivity activity) {
		INSTANCE.activity = activity;
	}
	/** 保持しているActivityのResourcesです。
	@return Resources */
	public static Resources getResources() {
		// setActivity must have stored a non-null activity first; otherwise this throws
		// NullPointerException.
		return INSTANCE.activity.getResources();
	}
}
