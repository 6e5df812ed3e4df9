// Stand-in for cocos2d-android's CCFadeTransition: runs for its time, then hands over the next scene.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.ccColor3B;

public class CCFadeTransition extends CCScene {
	private CCScene inScene;

	/**
	 * Ignores color and fades nothing; after t seconds it just swaps scenes.
	 */
	public static CCFadeTransition transition(float t, CCScene s, ccColor3B color) {
		CCFadeTransition transition = new CCFadeTransition();
		transition.inScene = s;
		transition.runAction(CCSequence.actions(CCDelayTime.action(t), CCCallFunc.action(transition, "finish")));
		return transition;
	}

	public void finish() { CCDirector.sharedDirector().replaceScene(inScene); }
}
