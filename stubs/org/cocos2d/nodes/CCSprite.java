// Stand-in for cocos2d-android's CCSprite: a node showing a texture loaded from the assets.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCTexture2D texture;

	public CCSprite(String filepath) { setTexture(CCTextureCache.sharedTextureCache().addImage(filepath)); }
	public static CCSprite sprite(String filepath) { return new CCSprite(filepath); }
	public CCTexture2D getTexture() { return texture; }

	public void setTexture(CCTexture2D tex) {
		texture = tex;
		setContentSize(CGSize.make(tex.getWidth(), tex.getHeight()));
	}
}
