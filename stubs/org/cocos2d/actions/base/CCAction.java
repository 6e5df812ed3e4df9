// Stand-in for cocos2d-android's actions: a change of a node over a duration, stepped each frame.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCAction {
	protected CCNode target;
	protected float duration, elapsed;

	public void start(CCNode node) {
		target = node;
		elapsed = 0;
	}

	/** Advances by dt and returns true once the action is done. */
	public boolean step(float dt) {
		elapsed += dt;
		update(duration == 0 ? 1 : Math.min(1, elapsed / duration));
		return elapsed >= duration;
	}

	/** t runs from 0 to 1 over the duration. */
	public void update(float t) {}
}
