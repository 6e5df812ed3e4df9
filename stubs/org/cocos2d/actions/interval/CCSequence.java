// Stand-in for cocos2d-android's CCSequence: runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private CCAction[] actions;
	private int index;

	public static CCSequence actions(CCAction... actions) {
		CCSequence sequence = new CCSequence();
		sequence.actions = actions;
		return sequence;
	}

	public void start(CCNode node) {
		super.start(node);
		index = 0;
		actions[0].start(node);
	}

	public boolean step(float dt) {
		while (index < actions.length && actions[index].step(dt)) {
			// Leftover time is dropped here; cocos2d carries it into the next action.
			dt = 0;
			if (++index < actions.length)
				actions[index].start(target);
		}
		return index == actions.length;
	}
}
