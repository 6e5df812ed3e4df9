// Stand-in for cocos2d-android's CCAnimation: a named list of frames.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
	private final List<CCTexture2D> frames = new ArrayList<>();

	/**
	 * The name is dropped, unlike cocos2d's CCAnimation, which keeps it.
	 */
	public static CCAnimation animation(String name) { return new CCAnimation(); }
	public void addFrame(String filename) { frames.add(CCTextureCache.sharedTextureCache().addImage(filename)); }
	public List<CCTexture2D> frames() { return frames; }
}
