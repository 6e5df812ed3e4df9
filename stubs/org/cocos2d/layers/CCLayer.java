// Stand-in for cocos2d-android's CCLayer: a node that may take touches.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean isTouchEnabled;

	public void setIsTouchEnabled(boolean enabled) { isTouchEnabled = enabled; }
	public boolean isTouchEnabled() { return isTouchEnabled; }

	/** Returns true when the layer handled the touch. */
	public boolean ccTouchesBegan(MotionEvent event) { return false; }
}
