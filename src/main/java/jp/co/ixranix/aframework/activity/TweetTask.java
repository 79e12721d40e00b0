/*
 * Shares text, optionally with an image, through a send intent aimed at the Twitter app when
 * findShareTargets found one. The text is the message, a space, then the suffix. An image goes as
 * a content URI naming the file on the app's ImageContentProvider. A failed direct start falls
 * back to a chooser titled Tweet; with no target the chooser opens at once, and errors there are
 * ignored.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class TweetTask implements Runnable {
	final BaseCocos2dxActivity	activity;
	final String				text;
	final String				suffix;
	final String				imagePath;

	TweetTask(BaseCocos2dxActivity activity, String text, String suffix, String imagePath) {
		this.activity = activity;
		this.text = text;
		this.suffix = suffix;
		this.imagePath = imagePath;
	}

	@Override
	public void run() {
		final StringBuilder sb = new StringBuilder();
		sb.append(text).append(" ").append(suffix);
		
		final Intent intent = new Intent(Intent.ACTION_SEND);
		
		final boolean hasImage = (imagePath != null && imagePath.length() > 0);
		
		if (activity.twitterInfo != null) {
			intent.setClassName(activity.twitterInfo.activityInfo.packageName, activity.twitterInfo.activityInfo.name);
		}
		// The MIME type follows the image: image/png when a path is given, text/plain when it is
		// null or empty.
		if (hasImage) {
			intent.setType("image/png");
		} else {
			intent.setType("text/plain");
		}
		intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
		if (hasImage) {
			final File imageFile = new File(imagePath);
			final String fileName = imageFile.getName();
			Uri uri = Uri.parse( "content://" + activity.getPackageName() + ".ImageContentProvider/" + fileName);
			intent.putExtra( Intent.EXTRA_STREAM, uri);
		}
		
		if (activity.twitterInfo != null) {
			try {
				activity.startActivity(intent);
			} catch (Exception ex) {
				try {
					activity.startActivity(Intent.createChooser(intent, "Tweet"));
				} catch (Exception ex1) {
					//nop
				}
			}
		} else {
			try {
				activity.startActivity(Intent.createChooser(intent, "Tweet"));
			} catch (Exception ex2) {
				//nop
			}
		}
	}
}
