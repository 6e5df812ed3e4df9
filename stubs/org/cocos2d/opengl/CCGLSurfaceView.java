// Stand-in for cocos2d-android's CCGLSurfaceView: draws nothing; a touch goes to the running scene's
// touch-enabled layers, topmost first, until one handles it.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) { super(context); }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		return event.getAction() == MotionEvent.ACTION_DOWN && scene != null && dispatch(scene, event);
	}

	private static boolean dispatch(CCNode node, MotionEvent event) {
		for (int i = node.getChildren().size() - 1; i >= 0; i--)
			if (dispatch(node.getChildren().get(i), event))
				return true;
		return node instanceof CCLayer && ((CCLayer)node).isTouchEnabled() && ((CCLayer)node).ccTouchesBegan(event);
	}
}
