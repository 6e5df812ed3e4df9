// Stand-in for cocos2d-android's SoundEngine: plays nothing aloud, but keeps what is loaded, the
// music playing, the effects played and each volume, and opens each raw resource it loads.
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private final Set<Integer> loaded = new HashSet<>();
	private float soundsVolume = 1, effectsVolume = 1;
	/** The music resource playing, or null. */
	public Integer playing;
	/** Every effect played, in order. */
	public final List<Integer> effectsPlayed = new ArrayList<>();

	public static SoundEngine sharedEngine() { return engine; }

	public void preloadSound(Context ctx, int resId) {
		try (InputStream in = ctx.getResources().openRawResource(resId)) {
			loaded.add(resId);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void preloadEffect(Context ctx, int resId) { preloadSound(ctx, resId); }

	public void playSound(Context ctx, int resId, boolean loop) {
		preloadSound(ctx, resId);
		playing = resId;
	}

	public void pauseSound() { playing = null; }
	public void stopSound() { playing = null; }

	public void realesAllSounds() {
		stopSound();
		loaded.clear();
	}

	public void playEffect(Context ctx, int resId) {
		if (loaded.contains(resId))
			effectsPlayed.add(resId);
	}

	public void setSoundVolume(float volume) { soundsVolume = volume; }
	public void setEffectsVolume(float volume) { effectsVolume = volume; }
	public float getEffectsVolume() { return effectsVolume; }
	public boolean isMute() { return soundsVolume == 0; }
}
