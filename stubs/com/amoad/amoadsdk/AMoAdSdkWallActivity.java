/*
 * Stand-in for the AMoAd SDK's wall of apps: a plain, empty activity.
 */
package com.amoad.amoadsdk;

import android.app.Activity;

public class AMoAdSdkWallActivity extends Activity {
}
