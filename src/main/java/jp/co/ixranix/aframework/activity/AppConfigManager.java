/*
 * Keeps one process-wide AppConfig in a static singleton; setConfig refuses null and returns
 * false, keeping any earlier config, and getConfig returns null until a config has been set.
 */
package jp.co.ixranix.aframework.activity;

/**
 * AppConfigを保持・管理する
 */
public final class AppConfigManager {
	private final static AppConfigManager gInstance = new AppConfigManager();
	
	private AppConfig mConfig;
	
	private AppConfigManager() {
		super();
	}
	
	static boolean setConfig(AppConfig config) {
		if (null == config) {
			return false;
		}
		
		gInstance.mConfig = config;
		return true;
	}
	
	static boolean hasConfig() {
		return (gInstance.mConfig != null);
	}

	public static AppConfig getConfig() {
		return gInstance.mConfig;
	}
	
}
