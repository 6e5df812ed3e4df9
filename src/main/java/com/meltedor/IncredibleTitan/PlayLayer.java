package com.meltedor.IncredibleTitan;

import android.view.MotionEvent;

import com.meltedor.Common.Macros;
import com.meltedor.Common.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * The scrolling playfield: a column of wheels and cannons, lowest first, and the player.
 */
public class PlayLayer extends CCLayer {
	private static final int ACTOR_COUNT = 8;
	private static final int CANNON_EVERY = 4;		// every fourth actor is a cannon
	private static final float JUMP_GAP = 70;		// logical units between two actors' reaches; a jump rises 110

	List<ActorSprite> m_actors = new ArrayList<ActorSprite>();
	PlayerSprite m_player;
	CCLabel m_lblScore;
	int m_nScore = 0;

	public PlayLayer() {
		m_player = PlayerSprite.sprite(this);
		for (int i = 0; i < ACTOR_COUNT; i++) {
			ActorSprite actor;
			if (i % CANNON_EVERY == CANNON_EVERY - 1) {
				actor = new ActorSprite("cannon.png");
				actor.setRotation(-90);		// pointing up
			}
			else
				actor = WheelSprite.sprite((int)MathUtils.random(3));
			if (i == 0)
				actor.setPosition(Macros.LOGICAL_TO_REAL(CGPoint.make(240, 160)));
			else
				placeAbove(actor, m_actors.get(i - 1));
			m_actors.add(actor);
			addChild(actor);
		}
		addChild(m_player);
		m_player.attachWheel((WheelSprite)m_actors.get(0));

		m_lblScore = Macros.MAKE_LABEL("0", "gilsanub.ttf", 22, ccColor3B.ccWHITE);
		Macros.LOCATE_NODE(this, m_lblScore, 30, 295);

		setIsTouchEnabled(true);
		schedule("update");
	}

	/**
	 * Puts the actor above the other one. A wheel takes a random x near the one below it, but a
	 * cannon stands straight above the wheel below and under the wheel above it.
	 */
	private void placeAbove(ActorSprite actor, ActorSprite below) {
		float x = below.getPosition().x;
		if (actor instanceof WheelSprite && below instanceof WheelSprite)
			x += Macros.LOGICAL_TO_REAL_X(MathUtils.random(80) - 40);
		actor.setPosition(x, below.getPosition().y + Macros.LOGICAL_TO_REAL_Y(reach(below) + reach(actor) + JUMP_GAP));
	}

	private float reach(ActorSprite actor) {
		return actor instanceof WheelSprite ? ((WheelSprite)actor).getRadius() + m_player.m_nRadius : 0;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if (m_player.m_ksState == BOY_STATE.BS_Cannon)
			m_player.selFireBoy();
		else
			m_player.jump();
		return true;
	}

	public void update(float dt) {
		if (m_player.m_ksState == BOY_STATE.BS_Die)
			return;
		for (ActorSprite actor : m_actors)
			if (actor instanceof WheelSprite)
				actor.setRotation(actor.getRotation() + ((WheelSprite)actor).m_ftRotateSpeed * dt);
		m_player.step(dt);

		BOY_STATE state = m_player.m_ksState;
		if (state == BOY_STATE.BS_Fly1 || state == BOY_STATE.BS_Fly2 || state == BOY_STATE.BS_Fire) {
			for (ActorSprite actor : m_actors) {
				if (actor == m_player.m_currntActor)
					continue;
				if (actor instanceof WheelSprite) {
					WheelSprite wheel = (WheelSprite)actor;
					if (CGPoint.ccpDistance(wheel.getPosition(), m_player.getPosition()) < Macros.LOGICAL_TO_REAL_Y(wheel.getRadius() + m_player.m_nRadius)) {
						if (!wheel.isHomeWheel) {
							m_lblScore.setString(String.valueOf(++m_nScore));
							if (!GameDoc.m_bEffectMute)
								SoundManager.sharedSoundManager().playEffect(R.raw.landing5);
						}
						m_player.attachWheel(wheel);
						return;
					}
				}
				else if (!actor.isActive && CGRect.containsPoint(m_player.rect(), actor.getPosition())) {
					m_player.m_currntActor = actor;
					m_player.m_ksState = BOY_STATE.BS_Cannon;
					m_player.setPosition(actor.getPosition());
					m_player.setRotation(actor.getRotation());
					return;
				}
			}
		}

		if ((state == BOY_STATE.BS_Fly1 || state == BOY_STATE.BS_Fly2) && m_player.m_ptVelocity.y < 0) {
			// A window height below the wheel it left, the world stops following the player down.
			if (m_player.m_currntActor.getPosition().y - m_player.getPosition().y > Macros.m_szWindow.height)
				m_player.isEndDown = true;
			if (m_player.getPosition().y < 0) {
				m_player.m_ksState = BOY_STATE.BS_Die;
				if (!GameDoc.m_bEffectMute)
					SoundManager.sharedSoundManager().playEffect(R.raw.death1);
				if (m_nScore > GameSetting.getIntValue("TOTAL_SCORE", 0))
					GameSetting.setIntValue("TOTAL_SCORE", m_nScore);
				Macros.REPLACE_LAYER(this, new AchiveLayer(true, String.valueOf(m_nScore)));
			}
		}
	}

	/**
	 * Scrolls the world by ptDelta. An actor that leaves the bottom comes back above the highest one.
	 */
	public void playerOutMove(CGPoint ptDelta) {
		for (ActorSprite actor : m_actors)
			actor.setPosition(CGPoint.ccpAdd(actor.getPosition(), ptDelta));
		while (m_actors.get(0).getPosition().y < 0) {
			ActorSprite actor = m_actors.remove(0);
			placeAbove(actor, m_actors.get(m_actors.size() - 1));
			actor.isHomeWheel = false;
			actor.isActive = false;
			m_actors.add(actor);
		}
	}
}
