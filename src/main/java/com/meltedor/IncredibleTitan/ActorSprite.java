package com.meltedor.IncredibleTitan;

import com.meltedor.Common.Macros;

import org.cocos2d.nodes.CCSprite;

/**
 * An actor on the playfield, a wheel or a cannon, scaled from the logical to the real screen.
 */
public class ActorSprite extends CCSprite {
	public boolean isActive;		// a cannon that has fired the player
	public boolean isHomeWheel;		// a wheel the player has stood on

	public ActorSprite(String filePath) {
		super(filePath);
		setScaleX(Macros.LOGICAL_TO_REAL_X(1));
		setScaleY(Macros.LOGICAL_TO_REAL_Y(1));
	}
}
