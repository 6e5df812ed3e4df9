/*
 * Checks the activity's lifecycle around the game: the splash and title menu at launch, the banner
 * and the interstitial ad, what pause, resume, restart and destroy do to saved settings, music,
 * frame timing and the texture cache, and that sounds are loaded and then released.
 */
package com.meltedor.IncredibleTitan;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;

public class NaughtyBoyTest extends GameTestBase {
	@Test
	public void launchShowsSplashThenTitleMenuWithBestScoreAndBannerHidden() {
		// Seeded before launch so both score labels of the menu must read it from the saved file.
		settings().edit().putInt("TOTAL_SCORE", 42).commit();
		NaughtyBoy app = launch();
		RelativeLayout layout = (RelativeLayout)app.m_glSurfaceView.getParent();
		AdView banner = (AdView)layout.getChildAt(1);
		// getRules() is indexed by verb; TRUE there pins the banner to the bottom of the layout.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertTrue(layer() instanceof SplashLayer);
		CCSprite splash = (CCSprite)layer().getChildren().get(0);
		// The texture cache gives back the same object for a path it already holds, so sameness
		// shows the splash sprite uses splash.png.
		assertSame(CCTextureCache.sharedTextureCache().addImage("splash.png"), splash.getTexture());

		// Made visible here so the check after the splash proves the menu hides it again.
		banner.setVisibility(View.VISIBLE);
		frames(2.5f);
		MenuLayer menu = (MenuLayer)layer();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertEquals((Integer)R.raw.a_titleloop, SoundEngine.sharedEngine().playing);
		assertEquals("42", menu.m_lblScore.getString());
		assertEquals("42", menu.m_lblScore1.getString());
	}

	@Test
	public void interstitialShowsWhenLoadedAndClosingPlaysTitleLoop() throws Exception {
		NaughtyBoy app = launch();
		// interstitial is a private field of the activity, read by reflection.
		Field field = NaughtyBoy.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd)field.get(app);
		// showing is set only once the posted onAdLoaded has run, so the ad loaded during launch
		// and the activity showed it.
		assertTrue(interstitial.showing);
		// No music yet: the title loop starts when the interstitial closes.
		assertNull(SoundEngine.sharedEngine().playing);
		interstitial.getAdListener().onAdClosed();
		assertEquals((Integer)R.raw.a_titleloop, SoundEngine.sharedEngine().playing);
	}

	@Test
	public void pauseSavesAndFreezesResumeGoesOnRestartRunsFreshSplashDestroyEmptiesCache() {
		MenuLayer menu = launchToMenu();
		assertEquals("0", menu.m_lblScore.getString());
		// Set directly so the pause can be seen saving it under SOUND_MUTE.
		GameDoc.m_bSoundMute = true;
		// Child 1 of the menu is expected to move; its x standing still over half a second shows
		// that pausing stops the frames.
		CCNode title = menu.getChildren().get(1);
		controller.pause();
		assertTrue(settings().getBoolean("SOUND_MUTE", false));
		assertNull(SoundEngine.sharedEngine().playing);
		float x = title.getPosition().x;
		frames(0.5f);
		assertEquals(x, title.getPosition().x, 0);
		controller.resume();
		frames(0.5f);
		// With a delta of 1 the x must have moved more than one pixel since the resume.
		assertNotEquals(x, title.getPosition().x, 1);

		// Stop and start run a new splash instead of going back to the menu.
		controller.pause().stop().start();
		assertTrue(layer() instanceof SplashLayer);
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage("splash.png");
		// After destroy, loading splash.png gives a new texture, which shows the cache was
		// emptied.
		controller.resume().pause().stop().destroy();
		assertNotSame(texture, CCTextureCache.sharedTextureCache().addImage("splash.png"));
	}

	@Test
	public void everyRawSoundIsPreloadedAndReleasedOnPause() throws Exception {
		launch();
		// Every field of R.raw is a sound id, so this covers all of them.
		Field[] sounds = R.raw.class.getFields();
		for (Field sound : sounds)
			SoundManager.sharedSoundManager().playEffect(sound.getInt(null));
		assertEquals(sounds.length, SoundEngine.sharedEngine().effectsPlayed.size());
		controller.pause();
		// After the pause this effect adds no entry, so the count stays the same.
		SoundManager.sharedSoundManager().playEffect(R.raw.jump3);
		assertEquals(sounds.length, SoundEngine.sharedEngine().effectsPlayed.size());
	}
}
