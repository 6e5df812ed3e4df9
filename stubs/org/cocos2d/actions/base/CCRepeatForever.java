// Stand-in for cocos2d-android's CCRepeatForever: restarts its action each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private CCAction other;

	public static CCRepeatForever action(CCAction action) {
		CCRepeatForever repeat = new CCRepeatForever();
		repeat.other = action;
		return repeat;
	}

	public void start(CCNode node) {
		super.start(node);
		other.start(node);
	}

	public boolean step(float dt) {
		if (other.step(dt))
			other.start(target);
		return false;
	}
}
