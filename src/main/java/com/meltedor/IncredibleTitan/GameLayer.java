package com.meltedor.IncredibleTitan;

import org.cocos2d.layers.CCLayer;

/**
 * Game screen: the theme music, the banner and the playfield.
 */
public class GameLayer extends CCLayer {
	public GameLayer() {
		SoundManager.sharedSoundManager().playSound(R.raw.a_theme_loop);
		NaughtyBoy.app.setHideAdView(false);
		addChild(new PlayLayer());
	}
}
