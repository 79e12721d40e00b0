/*
 * Supplies app settings to AppConfig: score center on, first scene index 0, and ad identifiers
 * read from string resources via ActivityHolder on each call.
 */
package jp.co.ixranix.splitz;

import android.content.res.Resources;

import com.google.ads.AdRequest;

import jp.co.ixranix.aframework.activity.ActivityHolder;
import jp.co.ixranix.aframework.activity.AppConfig;
import jp.co.ixranix.aframework.log.L;

public final class MyAppConfig extends AppConfig {
	private static final String TAG = "MyAppConfig";
	
	/**
	 * Package-private, so only classes in this package can create an instance.
	 */
	MyAppConfig(){}

	public boolean useScoreCenter(){ return true; }

	public int getFirstSceneIndex(){ return 0; }

	public String getAdUnitId() {
		return ActivityHolder.getResources().getString(R.string.admob_publisher_id);
	}

	public String[] getAdTestDeviceIds() {
		Resources r = ActivityHolder.getResources();
		
		return new String[]{
				AdRequest.TEST_EMULATOR,
				r.getString(R.string.admob_device_id_1),
				r.getString(R.string.admob_device_id_2),
				};
	}

	public String getAdAdLantisPublisherId() {
		return ActivityHolder.getResources().getString(R.string.adlantis_id);
	} 
	
	public int getAdNendSpotId() {
		Resources resources = ActivityHolder.getResources(); 
		int id = 0;
		try{
			// A resource value that does not parse as an integer, such as "abc", is logged and
			// yields 0 instead of throwing.
			id = Integer.parseInt(resources.getString(R.string.nend_spotId));
		}catch (Exception e) {
			L.e(TAG,"",e);
			id = 0;
		}
		return id;
	} 
	
	public String getAdNendApiKey() {
		return ActivityHolder.getResources().getString(R.string.nend_apiKey);
	} 
}
