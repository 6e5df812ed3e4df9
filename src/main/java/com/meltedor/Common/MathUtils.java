package com.meltedor.Common;

/**
 * Float versions of the java.lang.Math functions the game uses.
 */
public class MathUtils {
	public static float atan2(float y, float x) {
		return (float)Math.atan2(y, x);
	}

	public static float cos(float a) {
		return (float)Math.cos(a);
	}

	public static float sin(float a) {
		return (float)Math.sin(a);
	}

	/**
	 * A random value from 0 up to, not including, ftMax.
	 */
	public static float random(float ftMax) {
		return (float)Math.random() * ftMax;
	}
}
