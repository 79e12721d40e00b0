/*
 * Cocos2d-x GL surface view that keeps the menu key from the superclass when the app config
 * enables the menu button.
 */
package jp.co.ixranix.aframework.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import jp.co.ixranix.aframework.log.L;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BaseGLSurfaceView extends Cocos2dxGLSurfaceView {
	private static final String TAG = "BaseGLSurfaceView";
	
	public BaseGLSurfaceView(Context context) {
		super(context);
	}

	public BaseGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
		switch (pKeyCode)
		{
			case KeyEvent.KEYCODE_MENU:
				// コンフィグで有効な場合はスーパークラスへ渡さない
				if (AppConfigManager.getConfig().useMenuButtonOnMainActivity()) {
					L.d(TAG, "Pressed menu.");
					return false;
				}
				
			// The menu case falls through to here when the config disables the menu button, so the
			// key then reaches the superclass like any other.
			default:
				return super.onKeyDown(pKeyCode, pKeyEvent);
		}
	}

}
