// Stand-in for cocos2d-android's CCTexture2D: an asset image, of which only the size is read.
package org.cocos2d.opengl;

import java.io.DataInputStream;
import java.io.IOException;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D {
	private final int width, height;

	public CCTexture2D(String path) {
		try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getActivity().getAssets().open(path))) {
			in.skipBytes(16);	// PNG signature and IHDR header
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException(path, e);
		}
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
