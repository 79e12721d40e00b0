/*
 * Builds the AdConfig at process start and stores it in AdConfigHolder for activities to reuse; a
 * null config or any exception leaves the holder untouched.
 */
package jp.co.ixranix.aframework.activity;

import android.app.Application;

public abstract class BaseCocos2dxApplication extends Application {
	protected AdConfig createSettings() {
		// VIRTUAL
		return new AdConfig();
	}

	@Override
	public void onCreate() {
		try {
			getResources();

			AdConfig config = createSettings();
			if (config != null) {
				AdConfigHolder.setConfig(config);
			}
		} catch (Exception ex) {
			// NOP
		}

		super.onCreate();
	}
}
