/* Stand-in for the GLES1 AndEngine's Scene: its background, its sprites and the touch areas that a touch is handed to; it draws nothing. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	private final ArrayList<Sprite> mChildren = new ArrayList<Sprite>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private ParallaxBackground mBackground;

	/** The stand-in draws no layers, so their count is not kept. */
	public Scene(final int pLayerCount) {
	}

	public void setBackground(final ParallaxBackground pBackground) {
		this.mBackground = pBackground;
	}

	public ParallaxBackground getBackground() {
		return this.mBackground;
	}

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Sprite getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	/** Hands a touch to the last-registered area that contains it and, if that area does not handle it, to the listener. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		// A touch reaches only the registered areas and the listener here; AndEngine's Scene can
		// also pass it to a child scene and to a scene touch listener.
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = this.mTouchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				return touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])
						|| (this.mOnAreaTouchListener != null && this.mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1]));
			}
		}
		return false;
	}

	public interface ITouchArea {
		boolean contains(float pX, float pY);

		float[] convertSceneToLocalCoordinates(float pX, float pY);

		boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
