// Stand-in for cocos2d-android's CCLabel: a text node in a font from the assets.
package org.cocos2d.nodes;

import java.io.IOException;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String string;
	private ccColor3B color = ccColor3B.ccWHITE;

	/**
	 * Ignores fontSize and renders no text, so content size stays zero, unlike cocos2d.
	 */
	public static CCLabel makeLabel(String string, String fontname, float fontSize) {
		try {
			CCDirector.sharedDirector().getActivity().getAssets().open(fontname).close();
		} catch (IOException e) {
			throw new RuntimeException(fontname, e);
		}
		CCLabel label = new CCLabel();
		label.string = string;
		return label;
	}

	public void setString(String s) { string = s; }
	public String getString() { return string; }
	public void setColor(ccColor3B c) { color = c; }
}
