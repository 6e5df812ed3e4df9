/*
 * Reads and writes single values in the preferences of the activity held in NaughtyBoy.app. Each
 * setter commits at once, so the value is written to disk before it returns.
 */
package com.meltedor.IncredibleTitan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved values, kept in the activity's preferences.
 */
public class GameSetting {
	/**
	 * Fetched on each call, so NaughtyBoy.app must be set before any value is read or written.
	 * getPreferences names the file after the activity class.
	 */
	private static SharedPreferences preferences() {
		return NaughtyBoy.app.getPreferences(Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int nDefault) {
		return preferences().getInt(key, nDefault);
	}

	public static void setIntValue(String key, int nValue) {
		preferences().edit().putInt(key, nValue).commit();
	}

	public static float getFloatValue(String key, float ftDefault) {
		return preferences().getFloat(key, ftDefault);
	}

	public static boolean getBoolValue(String key, boolean bDefault) {
		return preferences().getBoolean(key, bDefault);
	}

	public static void setBoolValue(String key, boolean bValue) {
		preferences().edit().putBoolean(key, bValue).commit();
	}
}
