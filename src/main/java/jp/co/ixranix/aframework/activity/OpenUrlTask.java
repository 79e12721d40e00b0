/*
 * Opens a URL through a view intent and lets the system pick the app, the same way
 * OpenGooglePlayTask does.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Intent;
import android.net.Uri;

class OpenUrlTask implements Runnable {
	final BaseCocos2dxActivity	activity;
	final String				url;

	OpenUrlTask(BaseCocos2dxActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		Uri uri = Uri.parse(url);
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}
}
