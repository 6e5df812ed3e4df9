// Stand-in for cocos2d-android's CCMenuItem: on activation, calls target's selector(Object sender).
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCMenuItem extends CCNode {
	protected Object target;
	protected String selector;

	public void activate() {
		// No isEnabled check, unlike cocos2d's activate.
		if (target != null)
			perform(target, selector, this);
	}

	public CGRect rect() {
		CGSize s = getContentSize();
		float w = s.width * getScaleX(), h = s.height * getScaleY();
		return CGRect.make(getPosition().x - w * getAnchorPoint().x, getPosition().y - h * getAnchorPoint().y, w, h);
	}
}
