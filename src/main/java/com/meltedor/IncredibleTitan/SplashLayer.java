/*
 * Splash screen that centres splash.png, hides the ad view, then after a two-second delay fades to
 * MenuLayer over black.
 */
package com.meltedor.IncredibleTitan;

import com.meltedor.Common.Macros;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class SplashLayer extends CCLayer {
	public SplashLayer() {
		CCSprite sprtBack = CCSprite.sprite("splash.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBack);
		
		// callEnd is looked up by name, so renaming that method breaks the transition.
		runAction(CCSequence.actions(CCDelayTime.action(2), CCCallFunc.action(this, "callEnd")));
		
		NaughtyBoy.app.setHideAdView(true);
	}
	
	public void callEnd() {
		Macros.REPLACE_LAYER_WITH_FADE(this, new MenuLayer(), 0.3f, ccColor3B.ccBLACK);
	}
}
