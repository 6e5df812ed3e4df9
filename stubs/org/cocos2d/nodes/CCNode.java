// Stand-in for cocos2d-android's CCNode: keeps the transform, visibility, children, running actions
// and scheduled methods, and advances them on each frame of CCDirector's loop. It draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CGPoint position = CGPoint.zero(), anchor = CGPoint.ccp(0.5f, 0.5f);
	private CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;
	private final List<CCNode> children = new ArrayList<>();
	private final List<CCAction> actions = new ArrayList<>();
	private final List<String> schedules = new ArrayList<>();

	public void addChild(CCNode child) { children.add(child); }
	public List<CCNode> getChildren() { return children; }
	public void setPosition(float x, float y) { position = CGPoint.ccp(x, y); }
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public CGPoint getPosition() { return CGPoint.ccp(position.x, position.y); }
	public void setAnchorPoint(float x, float y) { anchor = CGPoint.ccp(x, y); }
	public CGPoint getAnchorPoint() { return anchor; }
	public void setContentSize(CGSize s) { contentSize = s; }
	public CGSize getContentSize() { return contentSize; }
	public void setScaleX(float s) { scaleX = s; }
	public float getScaleX() { return scaleX; }
	public void setScaleY(float s) { scaleY = s; }
	public float getScaleY() { return scaleY; }
	public void setRotation(float r) { rotation = r; }
	public float getRotation() { return rotation; }
	public void setVisible(boolean v) { visible = v; }
	public boolean getVisible() { return visible; }

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	/** Calls the public method selector(float dt) on every frame. */
	public void schedule(String selector) { schedules.add(selector); }

	/** One frame: steps the actions, then the scheduled methods, then the children. */
	public void tick(float dt) {
		for (CCAction a : new ArrayList<>(actions))
			if (a.step(dt))
				actions.remove(a);
		for (String s : new ArrayList<>(schedules))
			perform(this, s, dt);
		for (CCNode c : new ArrayList<>(children))
			c.tick(dt);
	}

	/** Calls target's public method by name, as cocos2d's selectors do. */
	public static void perform(Object target, String selector, Object... args) {
		try {
			for (Method m : target.getClass().getMethods())
				if (m.getName().equals(selector) && m.getParameterCount() == args.length) {
					m.invoke(target, args);
					return;
				}
			throw new NoSuchMethodException(selector);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
