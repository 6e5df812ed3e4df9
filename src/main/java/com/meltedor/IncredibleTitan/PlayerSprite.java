/*
 * Models the player as a sprite driven by a BOY_STATE state machine. attachWheel parks it on a
 * wheel, where step keeps it on the wheel's rim, turning with the wheel. jump launches it along
 * its facing (Stay to Fly1) and allows one redirected second jump (Fly1 to Fly2); after that, step
 * applies gravity, cycles the flight frames and turns the sprite to face its velocity. When flight
 * carries it within OUT_DELTA of a window edge, step pins it there and passes the overflow to the
 * parent PlayLayer through playerOutMove. attachWheel must run before step or jump rely on
 * m_currntActor, m_ptOrigin or the rim angle.
 */
package com.meltedor.IncredibleTitan;

import com.meltedor.Common.Macros;
import com.meltedor.Common.MathUtils;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class PlayerSprite extends CCSprite {

	public float m_ftStayTimeCounter;
	
	public final int m_nRadius = 22;			// Radius of the Player
	
	public BOY_STATE m_ksState;
	public ActorSprite m_currntActor;

	public CGPoint m_ptVelocity;
	public CGPoint m_ptOrigin;
	public float m_wheelScaleK;
	
	/**
	 * Shared by all instances and filled by initialize; each call appends frames 1 to 6 again.
	 */
	private static CCAnimation m_anim = CCAnimation.animation("Player");
	/**
	 * When true, step neither moves nor animates the sprite outside the Stay state.
	 */
	public boolean isCollidgeBox;
	
	/**
	 * Launch speed and downward acceleration, each 220 logical units converted to real pixels when
	 * the instance is created.
	 */
	public final int VO = (int)Macros.LOGICAL_TO_REAL_X(220);			// Initial Velocity
	public final int G = (int)Macros.LOGICAL_TO_REAL_Y(220);			// Gravity
	public final int OUT_DELTA = (int)Macros.LOGICAL_TO_REAL_X(40);	// Moving boundary in canvas
	
	public boolean isEndDown;
	
	public boolean isRealFly;
	
	public static void initialize() {
		for(int i=0; i<6; i++)
			m_anim.addFrame(String.format("boy (%d).png", i+1));
	}
	
	public static PlayerSprite sprite(PlayLayer parent) {
		return new PlayerSprite(parent);
	}
	
	int m_nAniFrameNum;
	private PlayLayer m_parent;
	
	public PlayerSprite(PlayLayer parent) {
		// Frame 0 is the standing image used while on a wheel; flight uses frames 1 to 6.
		super("boy (0).png");
		m_nAniFrameNum = 0;
		isEndDown = false;
		m_parent = parent;
	}

	public void startAnimate() {
		runAction(CCAnimate.action(0.5f, m_anim, false));
	}
	public void attachWheel(WheelSprite sprtWheel) {
		m_currntActor = sprtWheel;
		m_ksState = BOY_STATE.BS_Stay;
		m_ptOrigin = sprtWheel.getPosition();
		m_wheelScaleK = sprtWheel.m_ftScale;
		
		isEndDown = false;
		sprtWheel.isHomeWheel = true;
		// Starts on the rim at angle zero, to the right of the wheel centre, at the wheel radius
		// plus m_nRadius logical units.
		setPosition(CGPoint.ccpAdd(sprtWheel.getPosition(), Macros.LOGICAL_TO_REAL(CGPoint.ccp(sprtWheel.getRadius()+m_nRadius, 0))));
	}

	public void step(float ftInterval) {
		if(m_ksState == BOY_STATE.BS_Die)
			return;

		if(m_ksState == BOY_STATE.BS_Cannon) {
			setVisible(false);
		}
		else if(m_ksState == BOY_STATE.BS_Stay) {
			m_ftStayTimeCounter += ftInterval;
			if(m_ftStayTimeCounter > 4.0f) {
				SoundManager.sharedSoundManager().playEffect(R.raw.voice_sodizzy);
				m_ftStayTimeCounter = 0.0f;
			}
			WheelSprite sprtWheel = (WheelSprite)m_currntActor;

			setRotation(getRotation() + sprtWheel.m_ftRotateSpeed * ftInterval);
			// Rotation is clockwise in degrees, so negating it gives the counter-clockwise angle
			// in radians; a rotation of -90 gives alpha π/2 and places the player straight above
			// m_ptOrigin at distance rRadius.
			float ftAlpha = -getRotation() / 180.0f * (float)Math.PI;
			float rRadius = Macros.LOGICAL_TO_REAL_Y(sprtWheel.getRadius()+m_nRadius);
			setTexture(CCTextureCache.sharedTextureCache().addImage("boy (0).png"));	// changing texture
			setPosition(CGPoint.ccpAdd(m_ptOrigin, CGPoint.ccp(rRadius * MathUtils.cos(ftAlpha), rRadius * MathUtils.sin(ftAlpha))));
		}
		else if(!isCollidgeBox) {
			if(m_ksState == BOY_STATE.BS_Fly1 || m_ksState == BOY_STATE.BS_Fly2) {	
				m_ptVelocity = CGPoint.ccp(m_ptVelocity.x, m_ptVelocity.y - G * ftInterval);

				m_nAniFrameNum++;
				// The frame changes every 10 steps and wraps through 1 to 6; a counter of 25 gives
				// 25/10%6+1 = 3, so boy (3).png is shown.
				setTexture(CCTextureCache.sharedTextureCache().addImage(String.format("boy (%d).png", m_nAniFrameNum/10%6+1)));	// changing texture
			}
			
			// Updating the location
			CGPoint ptOldPos = getPosition();
			CGPoint ptNewPos = CGPoint.ccpAdd(ptOldPos, CGPoint.ccpMult(m_ptVelocity, ftInterval));
			
			// Turns the sprite to face along its velocity; when moving straight up, atan2 gives 90
			// degrees and the rotation becomes -180.
			setRotation(-MathUtils.atan2(m_ptVelocity.y, m_ptVelocity.x)*180.0f/(float)Math.PI - 90.0f);
			setPosition(ptNewPos);
			
			// Move the Canvas
			if(!isEndDown) {
				CGPoint ptDelta = CGPoint.zero();
				// Overflow past the margin becomes ptDelta and the point is pinned; with a height
				// of 480 and an OUT_DELTA of 40, y = 450 gives a delta of 10 and y = 440, and
				// playerOutMove receives (0, -10).
				if(ptNewPos.y > Macros.m_szWindow.height - OUT_DELTA) {								// top boarder
					ptDelta.y = ptNewPos.y - (Macros.m_szWindow.height - OUT_DELTA);
					ptNewPos.y = Macros.m_szWindow.height - OUT_DELTA;
				}
				else if(getPosition().y < OUT_DELTA) {												// bottom boarder
					ptDelta.y = ptNewPos.y - OUT_DELTA;
					ptNewPos.y = OUT_DELTA;
				}
				
				if(ptNewPos.x < OUT_DELTA) {
					ptDelta.x = ptNewPos.x - OUT_DELTA;
					ptNewPos.x = OUT_DELTA;
				}
				else if(ptNewPos.x > Macros.m_szWindow.width - OUT_DELTA) {
					ptDelta.x = ptNewPos.x - (Macros.m_szWindow.width - OUT_DELTA);
					ptNewPos.x = Macros.m_szWindow.width - OUT_DELTA;
				}
				
				setRotation(-MathUtils.atan2(m_ptVelocity.y, m_ptVelocity.x) * 180.0f / (float)Math.PI - 90.0f);
				setPosition(ptNewPos);
				if(ptDelta.x != 0 || ptDelta.y != 0)
					m_parent.playerOutMove(CGPoint.ccpMult(ptDelta, -1));
			}
		}
	}
	
	public void jump() {
		// The frame counter resets on every call, even in states where the switch does nothing,
		// such as Fly2.
		m_nAniFrameNum = 0;
		switch(m_ksState) {
		case BS_Stay:
			m_ftStayTimeCounter = 0.f;
			if(!GameDoc.m_bEffectMute)
				SoundManager._sharedSoundManager.playEffect(R.raw.jump3);
			
			m_ksState = BOY_STATE.BS_Fly1;
			// The first jump leaves along the direction the player faces on the rim, at speed VO.
			float alpha = -getRotation() / 180.0f * (float)Math.PI;
			m_ptVelocity = CGPoint.ccp(VO * MathUtils.cos(alpha), VO * MathUtils.sin(alpha));
			
			startAnimate();
			break;
		case BS_Fly1:
			if(!GameDoc.m_bEffectMute)
				SoundManager._sharedSoundManager.playEffect(R.raw.jump3);
			
					m_ksState = BOY_STATE.BS_Fly2;

				// Clamp the direction of the second jump
				int realAlpha = (int)getRotation() % 360;
				if(realAlpha > -135 && realAlpha < -45) {
					setRotation(getRotation());
					alpha = -getRotation() / 180.0f * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), VO * MathUtils.sin(alpha));
				}
				else if(realAlpha > -180 && realAlpha <= -135) {
					setRotation(-135);
					alpha = -getRotation() / 180.0f * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), VO * MathUtils.sin(alpha));
				}else if(realAlpha >= -45 && realAlpha < 0) {
					setRotation(-45);
					alpha = -getRotation() / 180.0f * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), VO * MathUtils.sin(alpha));
				}
				else {
					setRotation(getRotation());
					m_ptVelocity = CGPoint.make(m_ptVelocity.x, -m_ptVelocity.y);
				}
			break;
		}
	}

	public void selFireBoy() {
		if(!GameDoc.m_bEffectMute)
			SoundManager._sharedSoundManager.playEffect(R.raw.cannon1);
		
		m_ksState = BOY_STATE.BS_Fire;
		float alpha = -getRotation() / 180.0f * (float)Math.PI;
		// A cannon launch uses twice the jump speed along the current facing, and the sprite,
		// hidden while in BS_Cannon, is shown again.
		m_ptVelocity = CGPoint.make(2 * VO * MathUtils.cos(alpha), 2 * VO * MathUtils.sin(alpha));

		setVisible(true);
		m_currntActor.isActive = true;
	}
	
	/**
	 * Returns an axis-aligned box of the scaled content size centred on the position; rotation is
	 * not taken into account.
	 */
	public CGRect rect() {
		CGSize s = getContentSize();
		return CGRect.make(-s.width * getScaleX() / 2.0f + getPosition().x,
			-s.height * getScaleY() / 2.0f + getPosition().y,
			s.width * getScaleX(),
			s.height * getScaleY());
	}
}
