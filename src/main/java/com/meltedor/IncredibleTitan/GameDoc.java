package com.meltedor.IncredibleTitan;

/**
 * Game-wide state: the two mute flags, saved across restarts.
 */
public class GameDoc {
	public static boolean m_bSoundMute = false;
	public static boolean m_bEffectMute = false;

	private static boolean m_bAnimationLoaded = false;

	public static void initialize() {
		m_bSoundMute = GameSetting.getBoolValue("SOUND_MUTE", false);
		m_bEffectMute = GameSetting.getBoolValue("EFFECT_MUTE", false);
		SoundManager.initialize();
		// PlayerSprite's frames are shared and appended on each call, so they load once per process.
		if (!m_bAnimationLoaded) {
			PlayerSprite.initialize();
			m_bAnimationLoaded = true;
		}
	}

	public static void uninitialize() {
		GameSetting.setBoolValue("SOUND_MUTE", m_bSoundMute);
		GameSetting.setBoolValue("EFFECT_MUTE", m_bEffectMute);
		SoundManager.release();
	}
}
