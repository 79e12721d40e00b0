/*
 * Game surface view whose onKeyDown lets the settings keep the menu key from the Cocos2d-x view;
 * every other key goes to the superclass.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Context;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameSurfaceView extends Cocos2dxGLSurfaceView {
	public GameSurfaceView(final Context context) {
		super(context);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Stays false when the menu key is swallowed, so the key is reported as unhandled.
		boolean handled = false;

		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				// swallow the menu key when the settings say so, otherwise fall through
				if (AdConfigHolder.getConfig().useMenuButtonOnMainActivity()) {
					break;
				}

			default:
				handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}
}
