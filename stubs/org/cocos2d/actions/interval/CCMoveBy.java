// Stand-in for cocos2d-android's CCMoveBy: moves the node by a delta over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCAction {
	private CGPoint delta, from;

	public static CCMoveBy action(float t, CGPoint delta) {
		CCMoveBy move = new CCMoveBy();
		move.duration = t;
		move.delta = delta;
		return move;
	}

	public void start(CCNode node) {
		super.start(node);
		from = node.getPosition();
	}

	public void update(float t) { target.setPosition(from.x + delta.x * t, from.y + delta.y * t); }
}
