/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity. onCreate calls init(), which shows the view
 * from onCreateView(). There is no GL thread here, so runOnGLThread runs the task at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void init() {
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/**
	 * Runs at once here; Cocos2d-x queues it onto the GL thread.
	 */
	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
