// Stand-in for cocos2d-android's CCMenu: a touch layer that activates the item under the touch.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	/**
	 * Activates on touch down; cocos2d only selects here and activates when the touch ends.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		p = CGPoint.ccp(p.x - getPosition().x, p.y - getPosition().y);
		for (CCNode item : getChildren())
			if (item.getVisible() && CGRect.containsPoint(((CCMenuItem)item).rect(), p)) {
				((CCMenuItem)item).activate();
				return true;
			}
		return false;
	}
}
