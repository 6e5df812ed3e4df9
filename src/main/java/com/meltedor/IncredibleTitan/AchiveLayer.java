/*
 * Builds the best-score screen once, in the constructor: background, the game-over lines when
 * asked, the best score saved under TOTAL_SCORE, and a back button whose menu item calls onBack by
 * name.
 */
package com.meltedor.IncredibleTitan;

import com.meltedor.Common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

/**
 * Best score screen. At the end of a game it also shows "Game Over" and the run's score.
 */
public class AchiveLayer extends CCLayer {
	public AchiveLayer(boolean bGameOver, String strScore) {
		CCSprite sprtBackground = new CCSprite("menu_back.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBackground);

		if (bGameOver) {
			Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Game Over", "gilsanub.ttf", 32, ccColor3B.ccWHITE), 240, 250);
			Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Score: " + strScore, "gilsanub.ttf", 22, ccColor3B.ccWHITE), 240, 200);
		}
		// Read only here, so the best must already be saved when this layer is built; PlayLayer
		// saves it before it creates this layer.
		int nBestScore = GameSetting.getIntValue("TOTAL_SCORE", 0);
		Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Your Best Score is: " + nBestScore, "gilsanub.ttf", 22, ccColor3B.ccWHITE), 240, 160);

		// Back to the title menu
		CCMenuItemImage btnBack = CCMenuItemImage.item("back_nor.png", "back_sel.png", this, "onBack");
		Macros.LOCATE_NODE_RATIO(btnBack, 0.5f, 0.2f);
		CCMenu menu = CCMenu.menu(btnBack);
		// At 0,0 the menu adds no offset, so the screen position LOCATE_NODE_RATIO gave the button
		// is also its place inside the menu.
		menu.setPosition(0, 0);
		this.addChild(menu);
	}

	/**
	 * Called by name from the menu item, so it has to stay public and take one Object.
	 */
	public void onBack(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		Macros.REPLACE_LAYER(this, new MenuLayer());
	}
}
