// Stand-in for cocos2d-android's CCDirector: holds the running scene and runs the frame loop on the
// main looper, about 60 frames a second, from runWithScene until pause and again after resume.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private View view;
	private CCScene runningScene;
	private Handler handler;
	private boolean paused;
	private final Runnable frame = new Runnable() {
		public void run() {
			handler.postDelayed(this, 16);
			runningScene.tick(0.016f);
		}
	};

	public static CCDirector sharedDirector() { return director; }

	public void attachInView(View v) {
		if (handler != null)
			handler.removeCallbacks(frame);
		view = v;
		handler = new Handler(Looper.getMainLooper());
	}

	public Activity getActivity() { return (Activity)view.getContext(); }
	public void setDisplayFPS(boolean b) {}
	public CCScene getRunningScene() { return runningScene; }
	public void replaceScene(CCScene scene) { runningScene = scene; }

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		if (!paused)
			resume();
	}

	public void pause() {
		paused = true;
		handler.removeCallbacks(frame);
	}

	public void resume() {
		paused = false;
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, 16);
	}

	/** From view coordinates (y down) to cocos coordinates (y up). */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, view.getResources().getDisplayMetrics().heightPixels - p.y);
	}
}
