/*
 * Stand-in for the Asterisk SDK's IconCell: a plain grey square, inflated from XML, with no icon.
 */
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {
	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}

	public void addToIconLoader(IconLoader loader) {
		loader.add(this);
	}

	public void setTitleColor(int color) {
	}
}
