/*
 * Builds wheel sprites from one of three images, enlarging each by a random factor that also
 * scales its reported radius.
 */
package com.meltedor.IncredibleTitan;

import com.meltedor.Common.MathUtils;

public class WheelSprite extends ActorSprite {
	public enum Type {
		Type_1,
		Type_2,
		Type_3
	}
	
	public float m_ftRotateSpeed = 80.0f;
	public int m_nRadius = 38;
	public float m_ftScale = 0;
	
	public static WheelSprite sprite(int nType) {
		// Index follows declaration order, so 0 is Type_1; values outside 0 to 2 throw
		// ArrayIndexOutOfBoundsException.
		return sprite(Type.values()[nType]);
	}
	
	public static WheelSprite sprite(Type type) {
		WheelSprite sprtWheel = null;
		
		switch (type) {
			case Type_1:
				sprtWheel = new WheelSprite("wheel1.png");
				break;
				
			case Type_2:
				sprtWheel = new WheelSprite("wheel2.png");
				break;
				
			case Type_3:
				sprtWheel = new WheelSprite("wheel3.png");
				break;	
		}
		
		return sprtWheel;
	}
	
	public WheelSprite(String filePath) {
		super(filePath);
		
		m_ftScale = MathUtils.random(1.0f) + 1.0f;
		
		// Multiplies the scale already set by the superclass instead of replacing it.
		float ftScale = getScaleY();
		setScaleX(ftScale * m_ftScale);
		setScaleY(ftScale * m_ftScale);
	}	
	
	public float getRadius() {
		// For example, a factor of 1.5 gives 38 * 1.5 = 57.
		return m_nRadius * m_ftScale;
	}
}
