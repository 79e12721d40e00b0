/*
 * Stand-in for Google Mobile Ads' AdSize: a width and height in dp, FULL_WIDTH meaning the screen's.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Scales a dp size to pixels by display density, rounding to nearest, with FULL_WIDTH giving the
 * screen's full pixel width.
 */
public final class AdSize {
	public static final int FULL_WIDTH = -1;
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public int getWidthInPixels(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return width == FULL_WIDTH ? metrics.widthPixels : (int) (width * metrics.density + 0.5f);
	}

	public int getHeightInPixels(Context context) {
		return (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	public String toString() {
		return (width == FULL_WIDTH ? "FULL_WIDTH" : String.valueOf(width)) + "x" + height;
	}
}
