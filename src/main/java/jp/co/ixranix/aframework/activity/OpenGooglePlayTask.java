/*
 * Opens the given URL with a view intent; if no app can handle it, startActivity throws and
 * nothing here catches the exception.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Intent;
import android.net.Uri;

class OpenGooglePlayTask implements Runnable {
	final BaseCocos2dxActivity	activity;
	final String				url;

	OpenGooglePlayTask(BaseCocos2dxActivity activity, String url) {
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
