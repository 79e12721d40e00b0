/*
 * Supplies this game's ad and game settings. The AdMob unit id and test devices come from string
 * resources read through ActivityHolder, with the emulator always included. The first scene is
 * index 0, and the score center is enabled.
 */
package jp.co.ixranix.splitz;

import android.content.res.Resources;

import com.google.ads.AdRequest;

import jp.co.ixranix.aframework.activity.ActivityHolder;

public final class AdConfig extends jp.co.ixranix.aframework.activity.AdConfig {
	AdConfig() {
	}
	@Override
	public String getAdUnitId() {
		return ActivityHolder.getResources().getString(R.string.admob_publisher_id);
	}
	@Override
	public String[] getTestDeviceIds() {
		Resources r = ActivityHolder.getResources();
		String[] deviceIds = new String[] { 
				AdRequest.TEST_EMULATOR,
				r.getString(R.string.admob_device_id_1),
				r.getString(R.string.admob_device_id_2),
		};
		return deviceIds;
	}
	@Override
	public int getFirstSceneIndex() {
		return 0;
	}
	
	@Override
	public boolean useScoreCenter() {
		return true;
	}
}
