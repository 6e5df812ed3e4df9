// Stand-in for cocos2d-android's CCMenuItemImage: a menu item with a normal and a selected image.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	public static CCMenuItemImage item(String normal, String selected) { return item(normal, selected, null, null); }

	public static CCMenuItemImage item(String normal, String selected, CCNode target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		CCSprite normalImage = CCSprite.sprite(normal);
		item.addChild(normalImage);
		item.addChild(CCSprite.sprite(selected));
		item.setContentSize(normalImage.getContentSize());
		item.target = target;
		item.selector = selector;
		return item;
	}
}
