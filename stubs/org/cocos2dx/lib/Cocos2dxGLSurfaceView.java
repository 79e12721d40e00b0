/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView: a plain GLSurfaceView with no renderer;
 * keys go to the base view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * Touches reach no engine here, unlike in Cocos2d-x.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
