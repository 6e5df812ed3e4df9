// Stand-in for cocos2d-android's CCTextureCache: one texture per asset path.
package org.cocos2d.nodes;

import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache cache = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() { return cache; }

	public CCTexture2D addImage(String path) {
		CCTexture2D tex = textures.get(path);
		if (tex == null)
			textures.put(path, tex = new CCTexture2D(path));
		return tex;
	}

	public void removeAllTextures() { textures.clear(); }
}
