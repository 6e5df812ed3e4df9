/*
 * Plays the game through taps timed by the player's angle on its wheel and follows the player
 * along a copy of the actor column taken at the start; the copy keeps indexes fixed although
 * playerOutMove reorders m_actors.
 */
package com.meltedor.IncredibleTitan;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class PlayLayerTest extends GameTestBase {
	PlayLayer play;
	PlayerSprite player;
	List<ActorSprite> column;

	void startGame() {
		tap(item(launchToMenu(), 0));
		// GameLayer's only child is the PlayLayer.
		play = (PlayLayer)layer().getChildren().get(0);
		player = play.m_player;
		column = new ArrayList<ActorSprite>(play.m_actors);
	}

	/** Taps once the staying player stands at this angle on its wheel. */
	void jumpAt(double degrees) {
		waitFor(() -> {
			// d is the player's offset from the actor it stands on; its atan2 in degrees is 90
			// straight up and 0 to the right.
			CGPoint d = CGPoint.ccpAdd(player.getPosition(), CGPoint.ccpMult(player.m_currntActor.getPosition(), -1));
			// One degree of slack, since 16 ms frames step the angle past any exact value.
			return player.m_ksState == BOY_STATE.BS_Stay && Math.abs(Math.toDegrees(Math.atan2(d.y, d.x)) - degrees) < 1;
		});
		tap(player);
	}

	void landsOn(int i) {
		waitFor(() -> player.m_ksState == BOY_STATE.BS_Stay && player.m_currntActor == column.get(i));
	}

	@Test
	public void jumpLandsOnNextWheelAndScoresThenAFallDiesAndSavesBest() {
		startGame();
		frames(4.1f);
		assertTrue(SoundEngine.sharedEngine().effectsPlayed.contains(R.raw.voice_sodizzy));
		float y = column.get(1).getPosition().y;
		jumpAt(90);
		assertEquals(BOY_STATE.BS_Fly1, player.m_ksState);
		landsOn(1);
		assertEquals(1, play.m_nScore);
		assertEquals("1", play.m_lblScore.getString());
		assertTrue(SoundEngine.sharedEngine().effectsPlayed.contains(R.raw.landing5));
		// The wheel is lower after the landing because the world scrolled down to follow the
		// player.
		assertTrue(column.get(1).getPosition().y < y);

		// Leaving sideways at 0 degrees reaches no wheel, so the player falls until it dies.
		jumpAt(0);
		waitFor(() -> layer() instanceof AchiveLayer);
		assertEquals(BOY_STATE.BS_Die, player.m_ksState);
		// isEndDown is set once the player is a window height below the wheel it left, before its
		// y drops under 0.
		assertTrue(player.isEndDown);
		assertTrue(SoundEngine.sharedEngine().effectsPlayed.contains(R.raw.death1));
		assertEquals(1, settings().getInt("TOTAL_SCORE", 0));
	}

	@Test
	public void secondJumpTakesTheClampedDirectionAndAThirdDoesNothing() {
		startGame();
		jumpAt(60);
		frames(0.016f);
		tap(player);
		assertEquals(BOY_STATE.BS_Fly2, player.m_ksState);
		// Velocity (-v, v) has length VO and points up and left at 135 degrees; rotation -135 is
		// that angle in cocos2d's clockwise rotation.
		assertEquals(-135, player.getRotation(), 0);
		float v = player.VO * (float)Math.sqrt(0.5);
		assertEquals(-v, player.m_ptVelocity.x, 0.01);
		assertEquals(v, player.m_ptVelocity.y, 0.01);
		// A third tap during the second jump changes neither the state nor the velocity.
		tap(player);
		assertEquals(BOY_STATE.BS_Fly2, player.m_ksState);
		assertEquals(v, player.m_ptVelocity.y, 0.01);
	}

	@Test
	public void cannonTakesThePlayerInAndFiresItOntoTheWheelAbove() {
		startGame();
		jumpAt(90);
		landsOn(1);
		// Actor 3 is the first cannon, as every fourth actor is one, so this jump ends inside it.
		jumpAt(90);
		landsOn(2);
		jumpAt(90);
		waitFor(() -> player.m_ksState == BOY_STATE.BS_Cannon);
		assertSame(column.get(3), player.m_currntActor);
		frames(0.1f);
		assertFalse(player.getVisible());
		tap(player);
		assertEquals(BOY_STATE.BS_Fire, player.m_ksState);
		// Fired straight up at twice VO.
		assertEquals(2 * player.VO, player.m_ptVelocity.y, 0.01);
		assertTrue(player.getVisible());
		landsOn(4);
		// 3 points for wheels 1, 2 and 4; entering the cannon scores nothing.
		assertEquals(3, play.m_nScore);
	}
}
