// Stand-in for cocos2d-android's CCCallFunc: calls a public method of its target by name.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction {
	private Object callTarget;
	private String selector;

	public static CCCallFunc action(Object target, String selector) {
		CCCallFunc call = new CCCallFunc();
		call.callTarget = target;
		call.selector = selector;
		return call;
	}

	public void update(float t) { CCNode.perform(callTarget, selector); }
}
