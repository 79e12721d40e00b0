package jp.co.ixranix.aframework.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.net.URLEncoder;

class LinePostTask implements Runnable {
	final BaseCocos2dxActivity	activity;
	final String				text;
	final String				suffix;
	final String				imagePath;

	LinePostTask(BaseCocos2dxActivity activity, String text, String suffix, String imagePath) {
		this.activity = activity;
		this.text = text;
		this.suffix = suffix;
		this.imagePath = imagePath;
	}

	@Override
	public void run() {
		final StringBuilder sb = new StringBuilder();
		// Example: text "Hi" and suffix "x" give "Hi x", which URLEncoder turns into "Hi+x" for
		// the link.
		sb.append(text).append(" ").append(suffix);
		
		Intent intent = null;
		final boolean hasImage = (imagePath != null && imagePath.length() > 0);

		String enctext;
		try {
			// The text is URL-encoded for LINE's line:// link only; EXTRA_TEXT carries it as written.
			// If encoding throws, nothing is shared.
			enctext = URLEncoder.encode(sb.toString(), "UTF-8");
		} catch ( Exception ex) {
			return;
		}
	    
		if (hasImage) {
			intent = new Intent(Intent.ACTION_SEND);
			if (activity.lineInfo != null)
				intent.setClassName(activity.lineInfo.activityInfo.packageName, activity.lineInfo.activityInfo.name);
			intent.setType("image/png");
			intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
			final File imageFile = new File(imagePath);
			final String fileName = imageFile.getName();
			Uri uri = Uri.parse( "content://" + activity.getPackageName() + ".ImageContentProvider/" + fileName);
			intent.putExtra( Intent.EXTRA_STREAM, uri);
		} else {
			if (activity.lineInfo == null) {
				// Share Message (Normal)
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
			} else {
				// Open Line (Direct)
				final Uri uri = Uri.parse("line://msg/text/"+enctext);
				intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(uri);
			}
		}
		
		if (activity.lineInfo != null) {
			try {
				activity.startActivity(intent);
			} catch (Exception ex) {
				try {
					activity.startActivity(Intent.createChooser(intent, "Post Message"));
				} catch (Exception ex1) {
					//nop
				}
			}
		} else {
			try {
				activity.startActivity(Intent.createChooser(intent, "Post Message"));
			} catch (Exception ex2) {
				//nop
			}
		}
	}
}
