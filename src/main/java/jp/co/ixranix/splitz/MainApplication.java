/*
 * Supplies the game's AdConfig as the application's settings object.
 */
package jp.co.ixranix.splitz;

import jp.co.ixranix.aframework.activity.BaseCocos2dxApplication;

public class MainApplication extends BaseCocos2dxApplication {
	@Override
	protected jp.co.ixranix.aframework.activity.AdConfig createSettings() {
		return new jp.co.ixranix.splitz.AdConfig();
	}
}
