package com.meltedor.Common;

import android.util.DisplayMetrics;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Screen helpers. Layers are laid out on a logical 480 x 320 screen that is scaled to the real one.
 */
public class Macros {
	public static final float LOGICAL_WIDTH = 480, LOGICAL_HEIGHT = 320;

	/** The real screen size in pixels, set by INIT_SIZE_SCALE. */
	public static CGSize m_szWindow;
	private static float m_ftScaleX = 1, m_ftScaleY = 1;

	public static void INIT_SIZE_SCALE(DisplayMetrics metrics) {
		m_szWindow = CGSize.make(metrics.widthPixels, metrics.heightPixels);
		m_ftScaleX = m_szWindow.width / LOGICAL_WIDTH;
		m_ftScaleY = m_szWindow.height / LOGICAL_HEIGHT;
	}

	public static float LOGICAL_TO_REAL_X(float x) {
		return x * m_ftScaleX;
	}

	public static float LOGICAL_TO_REAL_Y(float y) {
		return y * m_ftScaleY;
	}

	public static CGPoint LOGICAL_TO_REAL(CGPoint pt) {
		return CGPoint.make(LOGICAL_TO_REAL_X(pt.x), LOGICAL_TO_REAL_Y(pt.y));
	}

	/** Places the node at a logical position and adds it to the parent. */
	public static void LOCATE_NODE(CCNode parent, CCNode node, float x, float y) {
		node.setPosition(LOGICAL_TO_REAL(CGPoint.make(x, y)));
		parent.addChild(node);
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node) {
		LOCATE_NODE_RATIO(parent, node, 0.5f, 0.5f);
	}

	/** Places the node at a fraction of the screen size and adds it to the parent. */
	public static void LOCATE_NODE_RATIO(CCNode parent, CCNode node, float rx, float ry) {
		LOCATE_NODE_RATIO(node, rx, ry);
		parent.addChild(node);
	}

	/** Only places the node; a menu adds its items itself. */
	public static void LOCATE_NODE_RATIO(CCNode node, float rx, float ry) {
		node.setPosition(m_szWindow.width * rx, m_szWindow.height * ry);
	}

	public static CCLabel MAKE_LABEL(String text, String font, float size, ccColor3B color) {
		CCLabel label = CCLabel.makeLabel(text, font, LOGICAL_TO_REAL_Y(size));
		label.setColor(color);
		return label;
	}

	/** Runs a new scene holding newLayer in place of the one that shows layer. */
	public static void REPLACE_LAYER(CCLayer layer, CCLayer newLayer) {
		CCDirector.sharedDirector().replaceScene(scene(newLayer));
	}

	public static void REPLACE_LAYER_WITH_FADE(CCLayer layer, CCLayer newLayer, float ftSeconds, ccColor3B color) {
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(ftSeconds, scene(newLayer), color));
	}

	private static CCScene scene(CCLayer layer) {
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		return scene;
	}
}
