// Stand-in for cocos2d-android's CCMenuItemToggle: each activation shows its next item, then calls
// the selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemToggle extends CCMenuItem {
	private CCMenuItem[] items;
	private int selectedIndex;

	public static CCMenuItemToggle item(CCNode target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		toggle.setSelectedIndex(0);
		return toggle;
	}

	/**
	 * Only the index and content size change here; cocos2d's CCMenuItemToggle also swaps the
	 * chosen item in as its shown child, which this stub never adds.
	 */
	public void setSelectedIndex(int index) {
		selectedIndex = index;
		setContentSize(items[index].getContentSize());
	}

	public int getSelectedIndex() { return selectedIndex; }

	public void activate() {
		setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
