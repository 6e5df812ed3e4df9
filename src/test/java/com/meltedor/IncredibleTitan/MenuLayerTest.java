/*
 * Drives the title menu by tapping its items by index, then checks which layer follows, the sounds
 * the engine recorded and the mute state saved across a restart.
 */
package com.meltedor.IncredibleTitan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;

/** The title menu's buttons, in the order MenuLayer gives them: play, achievements, music, effects, more. */
public class MenuLayerTest extends GameTestBase {
	@Test
	public void playOpensGameScreenWithClickSoundThemeAndBanner() {
		tap(item(launchToMenu(), 0));
		assertTrue(layer() instanceof GameLayer);
		assertTrue(SoundEngine.sharedEngine().effectsPlayed.contains(R.raw.play_clicked));
		assertEquals((Integer)R.raw.a_theme_loop, SoundEngine.sharedEngine().playing);
		frames(0.1f);
		// Child 1 of the surface view's parent is the banner, as NaughtyBoyTest also takes it.
		assertEquals(View.VISIBLE, ((RelativeLayout)NaughtyBoy.app.m_glSurfaceView.getParent()).getChildAt(1).getVisibility());
	}

	@Test
	public void achievementsOpensAndItsButtonReturnsToMenu() {
		tap(item(launchToMenu(), 1));
		assertTrue(layer() instanceof AchiveLayer);
		assertTrue(SoundEngine.sharedEngine().effectsPlayed.contains(R.raw.buttonclick1));
		tap(item(layer(), 0));
		assertTrue(layer() instanceof MenuLayer);
	}

	@Test
	public void muteTogglesAreSavedAndHoldAfterRestart() {
		MenuLayer menu = launchToMenu();
		tap(item(menu, 2));
		// One tap on each toggle turns music and effects off.
		tap(item(menu, 3));
		assertTrue(SoundManager.sharedSoundManager().isMute());
		// Effect muting shows as an effects volume of 0 in the engine.
		assertEquals(0, SoundEngine.sharedEngine().getEffectsVolume(), 0);
		// Pausing is what saves the mute flags, as NaughtyBoyTest checks; destroy ends this
		// activity before the next launch.
		controller.pause().stop().destroy();

		newProcess();
		menu = launchToMenu();
		// Index 1 is the toggle's second state; it must come back from the saved flags.
		assertEquals(1, ((CCMenuItemToggle)item(menu, 2)).getSelectedIndex());
		assertEquals(1, ((CCMenuItemToggle)item(menu, 3)).getSelectedIndex());
		assertTrue(SoundManager.sharedSoundManager().isMute());
		assertEquals(0, SoundEngine.sharedEngine().getEffectsVolume(), 0);
	}

	@Test
	public void moreOpensThePublishersStorePage() {
		tap(item(launchToMenu(), 4));
		Intent intent = shadowOf(NaughtyBoy.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", intent.getDataString());
	}
}
