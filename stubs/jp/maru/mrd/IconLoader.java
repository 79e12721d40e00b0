/*
 * Stand-in for the Asterisk SDK's IconLoader: keeps whether it is loading and the cells added to it,
 * and loads no icons.
 */
package jp.maru.mrd;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IconLoader {
	private static final String TAG = "IconLoader";
	private final String mediaCode;
	private final List<IconCell> cells = new ArrayList<IconCell>();
	private boolean loading = false;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
	}

	void add(IconCell cell) {
		cells.add(cell);
	}

	public void setRefreshInterval(int seconds) {
	}

	public boolean startLoading() {
		Log.i(TAG, "startLoading " + mediaCode + " cells " + cells.size());
		boolean changed = !loading;
		loading = true;
		return changed;
	}

	public boolean stopLoading() {
		Log.i(TAG, "stopLoading " + mediaCode);
		boolean changed = loading;
		loading = false;
		return changed;
	}
}
