/*
 * Holds one shared sound controller over the cocos2d SoundEngine, which the rest of the game
 * reaches through sharedSoundManager(). Music tracks loop and effects play once, each under its
 * own volume that the engine owns. initialize() preloads the clips before they are played, and
 * release() stops music and frees them. Creating the instance applies the saved volume and mute
 * settings from GameSetting and GameDoc.
 */
package com.meltedor.IncredibleTitan;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager {
	public static SoundManager _sharedSoundManager = null;
	
	/**
	 * Creates the instance on first call, so the saved settings are applied to the engine the
	 * first time any code asks for the manager.
	 */
	public static SoundManager sharedSoundManager() {
		if (_sharedSoundManager == null) {
			_sharedSoundManager = new SoundManager();
		}
		return _sharedSoundManager;
	}
	
	/**
	 * Static and needs the director's activity to be set already; preloading here keeps the first
	 * playback of each clip from waiting on a load.
	 */
	public static void initialize() {
		SoundEngine.sharedEngine().preloadSound(CCDirector.sharedDirector().getActivity(), R.raw.a_theme_loop);
		SoundEngine.sharedEngine().preloadSound(CCDirector.sharedDirector().getActivity(), R.raw.a_titleloop);
		
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.buttonclick1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.cannon1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo3);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo4);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo5);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo6);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo7);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.combo8);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.death1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.fruit1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.goldchest);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.jump3);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.landing5);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.start2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sf1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sf2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sf3);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sf4);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sf5);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_sodizzy);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_swear1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_swear2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_swear3);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.voice_swear4);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.play_clicked);
	}
	
	/**
	 * Acts only if the manager was ever created; it does not clear _sharedSoundManager.
	 */
	public static void release() {
		if (_sharedSoundManager != null) {
			SoundEngine.sharedEngine().stopSound();
			SoundEngine.sharedEngine().realesAllSounds();
		}
	}
	
    /**
     * Order matters here. setMute and setEffectMute run after the stored SOUND_VOLUME and
     * EFFECT_VOLUME (default 1) are set, so a saved mute is the state left in effect.
     */
    public SoundManager() {
    	setSoundVolume(GameSetting.getFloatValue("SOUND_VOLUME", 1));
    	setEffectVolume(GameSetting.getFloatValue("EFFECT_VOLUME", 1));
    	setMute(GameDoc.m_bSoundMute);
    	setEffectMute(GameDoc.m_bEffectMute);
    }

    /**
     * The true flag makes the engine loop the track until stopSound pauses it.
     */
    public void playSound(int soundId) {
		SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), soundId, true);
    }

	/**
	 * Pauses rather than stops the engine's music.
	 */
	public void stopSound() {
		SoundEngine.sharedEngine().pauseSound();
	}

	public void setSoundVolume(float fVolume) {
		SoundEngine.sharedEngine().setSoundVolume(fVolume);
	}
	
	/**
	 * Unmuting sets volume 1, so a lower level set earlier through setSoundVolume is replaced.
	 */
	public void setMute(boolean bMute) {
		if (bMute) {
			SoundEngine.sharedEngine().setSoundVolume(0);
		} else {
			SoundEngine.sharedEngine().setSoundVolume(1);
		}
	}
	
	/**
	 * Reads the mute state from the engine, not from GameDoc.m_bSoundMute.
	 */
	public boolean isMute() {
		return SoundEngine.sharedEngine().isMute();
	}
	
	/**
	 * Works through setEffectVolume, so muting is a volume of 0 and unmuting is full volume 1.
	 */
	public void setEffectMute(boolean bMute) {
		if (bMute) {
			setEffectVolume(0);
		} else {
			setEffectVolume(1);
		}
	}

	public void playEffect(int effectId) {
    	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), effectId);
	}
	
	public void setEffectVolume(float fVolume) {
    	SoundEngine.sharedEngine().setEffectsVolume(fVolume);
	}
}
