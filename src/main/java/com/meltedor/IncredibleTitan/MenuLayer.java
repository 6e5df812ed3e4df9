/*
 * Builds the title menu: it starts the title music loop and shows a swaying title and the stored
 * best score with a drop shadow. It also adds a CCMenu whose items call back by method name into
 * onPlay, onAchive, onSound, onEffect and onMore. The two sound toggles keep the mute flags in
 * GameDoc and SoundManager in step, and play and achievements swap this layer out through
 * Macros.REPLACE_LAYER.
 */
package com.meltedor.IncredibleTitan;

import android.content.Intent;
import android.net.Uri;

import com.meltedor.Common.Macros;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MenuLayer extends CCLayer {

	CCLabel m_lblScore = null;
	CCLabel m_lblScore1 = null;
	public MenuLayer() {
		SoundManager.sharedSoundManager().playSound(R.raw.a_titleloop);
		
		// Background
		CCSprite sprtBackground = new CCSprite("menu_back.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBackground);
		// Title
		CCSprite sprtTitle = new CCSprite("title.png");
		
		Macros.LOCATE_NODE_RATIO(this, sprtTitle, 0.60f, 0.75f);
		
		// Two one-second moves of +20 and -20 logical units cancel out, so the repeating sequence
		// sways the title without drifting.
		sprtTitle.runAction(CCRepeatForever.action(CCSequence.actions(
				CCMoveBy.action(1, Macros.LOGICAL_TO_REAL(CGPoint.make(20, 0))),
				CCMoveBy.action(1, Macros.LOGICAL_TO_REAL(CGPoint.make(-20, 0))))));
		// Your Best Score is xxxxxxx
		Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Your Best", "gilsanub.ttf", 18, ccColor3B.ccc3(63, 63, 63)), 332, 140);
		Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Score is:", "gilsanub.ttf", 18, ccColor3B.ccc3(63, 63, 63)), 332, 124);
		// The white copies sit 2 units right of and 2 below the grey ones, so the grey shows
		// through as a drop shadow.
		Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Your Best", "gilsanub.ttf", 18, ccColor3B.ccWHITE), 334, 138);
		Macros.LOCATE_NODE(this, Macros.MAKE_LABEL("Score is:", "gilsanub.ttf", 18, ccColor3B.ccWHITE), 334, 122);
		// The best score comes from the saved TOTAL_SCORE setting and shows 0 when nothing has
		// been saved.
		int nBestScore = GameSetting.getIntValue("TOTAL_SCORE", 0);
		m_lblScore = Macros.MAKE_LABEL(String.valueOf(nBestScore), "gilsanub.ttf", 22, ccColor3B.ccc3(63, 63, 63));
		// With a left-middle anchor, longer scores grow to the right from the fixed x.
		m_lblScore.setAnchorPoint(0, 0.5f);
		Macros.LOCATE_NODE(this, m_lblScore, 394, 128);
		
		// Offset 2 left and 2 up from the grey score, giving the same shadow as the captions.
		m_lblScore1 = Macros.MAKE_LABEL(String.valueOf(nBestScore), "gilsanub.ttf", 22, ccColor3B.ccWHITE);
		m_lblScore1.setAnchorPoint(0, 0.5f);
		Macros.LOCATE_NODE(this, m_lblScore1, 392, 130);
		
		
		
		
		// Play
		CCMenuItemImage btnPlay = CCMenuItemImage.item("play_nor.png", "play_sel.png", this, "onPlay");
		Macros.LOCATE_NODE_RATIO(btnPlay, 0.5f, 0.2f);
		
		// More
		CCMenuItemImage btnMore = CCMenuItemImage.item("more_nor.png", "more_sel.png", this, "onMore");
		Macros.LOCATE_NODE_RATIO(btnMore, 0.85f, 0.25f);
		
		// Achives
		CCMenuItemImage btnAchive = CCMenuItemImage.item("achivement2_def.png", "achivement2_sel.png", this, "onAchive");
		Macros.LOCATE_NODE_RATIO(btnAchive, 0.070f, 0.47f);
		// Mute
		CCMenuItemToggle btnSound = CCMenuItemToggle.item(this, "onSound",
														CCMenuItemImage.item("music_nor.png", "music_sel.png"),
														CCMenuItemImage.item("music_sel.png", "music_nor.png"));
		Macros.LOCATE_NODE_RATIO(btnSound, 0.10f, 0.31f);
		// Index 1 shows the swapped images, so each toggle opens matching its current mute flag.
		btnSound.setSelectedIndex(GameDoc.m_bSoundMute ? 1 : 0);
		// EFFECT
		CCMenuItemToggle btnEffect = CCMenuItemToggle.item(this, "onEffect",
														CCMenuItemImage.item("sound_nor.png", "sound_sel.png"),
														CCMenuItemImage.item("sound_sel.png", "sound_nor.png"));
		Macros.LOCATE_NODE_RATIO(btnEffect, 0.15f, 0.15f);
		btnEffect.setSelectedIndex(GameDoc.m_bEffectMute ? 1 : 0);

		CCMenu menu = CCMenu.menu(btnPlay, btnAchive, btnSound,
								btnEffect, btnMore);
		// At the origin, the ratio positions set on the items count from the layer's corner, not
		// from the menu's default centre.
		menu.setPosition(0, 0);
		this.addChild(menu);
		
		// This goes through the activity's Handler, so the banner is hidden on the UI thread
		// whichever thread builds the layer.
		NaughtyBoy.app.setHideAdView(true);
	}
	
	// Play
	public void onPlay(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.play_clicked);
		Macros.REPLACE_LAYER(this, new GameLayer());
	}
	
	// Achivements
	public void onAchive(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		Macros.REPLACE_LAYER(this, new AchiveLayer(false, null));
	}
	
	// Sound
	public void onSound(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		
		// The click plays first, and then the flipped flag is pushed to SoundManager so music
		// follows the stored setting.
		GameDoc.m_bSoundMute = !GameDoc.m_bSoundMute;
		SoundManager.sharedSoundManager().setMute(GameDoc.m_bSoundMute);
	}
	// Effect
	public void onEffect(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		
		GameDoc.m_bEffectMute = !GameDoc.m_bEffectMute;
		SoundManager.sharedSoundManager().setEffectMute(GameDoc.m_bEffectMute);
	}
	// More
	public void onMore(Object sender) {
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		
		// A layer has no Android context, so the store-search intent is started from the running
		// activity.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
		NaughtyBoy.app.startActivity(i);
	}
}
