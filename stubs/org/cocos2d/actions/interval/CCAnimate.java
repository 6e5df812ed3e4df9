// Stand-in for cocos2d-android's CCAnimate: shows an animation's frames in turn over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCAction {
	private CCAnimation animation;

	/**
	 * restoreOriginalFrame is ignored; cocos2d puts back the sprite's earlier frame when the
	 * action stops.
	 */
	public static CCAnimate action(float duration, CCAnimation anim, boolean restoreOriginalFrame) {
		CCAnimate animate = new CCAnimate();
		animate.duration = duration;
		animate.animation = anim;
		return animate;
	}

	public void update(float t) {
		int n = animation.frames().size();
		if (n > 0)
			((CCSprite)target).setTexture(animation.frames().get(Math.min(n - 1, (int)(t * n))));
	}
}
