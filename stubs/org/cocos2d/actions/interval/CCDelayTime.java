// Stand-in for cocos2d-android's CCDelayTime: waits.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction {
	public static CCDelayTime action(float t) {
		CCDelayTime delay = new CCDelayTime();
		delay.duration = t;
		return delay;
	}
}
