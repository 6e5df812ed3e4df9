/*
 * Base for the Robolectric tests: before each test it resets the sound singletons, then it
 * launches the NaughtyBoy activity, advances the main looper to run frames and taps nodes by
 * sending touch events to the game's surface view. The other helpers find the running layer and
 * its menu items through CCDirector.
 */
package com.meltedor.IncredibleTitan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import com.meltedor.Common.Macros;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as Android does and drives it by frames and taps on its surface view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	ActivityController<NaughtyBoy> controller;

	/** A new process: the sound singletons start over. */
	@Before
	public void newProcess() {
		SoundManager._sharedSoundManager = null;
		SoundEngine engine = SoundEngine.sharedEngine();
		engine.stopSound();
		engine.setSoundVolume(1);
		engine.setEffectsVolume(1);
		// Tests look for sounds in effectsPlayed, so entries left by an earlier test or launch
		// would make those checks pass.
		engine.effectsPlayed.clear();
	}

	NaughtyBoy launch() {
		controller = Robolectric.buildActivity(NaughtyBoy.class).setup();
		return controller.get();
	}

	MenuLayer launchToMenu() {
		launch();
		// 2.5 seconds of frames let the splash hand over to the title menu.
		frames(2.5f);
		return (MenuLayer)layer();
	}

	static SharedPreferences settings() {
		// The file the activity's getPreferences uses, so tests can seed values before launch and
		// read them afterwards.
		return RuntimeEnvironment.getApplication().getSharedPreferences("NaughtyBoy", 0);
	}

	static void frames(float seconds) {
		// Moves the main looper's clock forward and runs what falls due; 0.016 s becomes 16 ms,
		// about one frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	static void waitFor(BooleanSupplier condition) {
		// At most 1500 steps of 16 ms, about 24 seconds of game time, before the assertion fails.
		for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++)
			frames(0.016f);
		assertTrue(condition.getAsBoolean());
	}

	static CCNode layer() {
		// A scene built by Macros holds its layer as its only child, so child 0 is the running
		// layer.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** Item i of the layer's menu. */
	static CCNode item(CCNode layer, int i) {
		// Takes the first menu found; a layer without one fails the test.
		for (CCNode child : layer.getChildren())
			if (child instanceof CCMenu)
				return child.getChildren().get(i);
		throw new AssertionError("no menu");
	}

	static void tap(CCNode node) {
		MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				node.getPosition().x, Macros.m_szWindow.height - node.getPosition().y, 0);
		NaughtyBoy.app.m_glSurfaceView.dispatchTouchEvent(event);
	}
}
