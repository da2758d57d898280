/* Stand-in for the GLES1 AndEngine's Camera: the part of the scene that fills the screen. */
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mMinX;
	private final float mMinY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMinY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Scene coordinates of a point given as fractions of the screen's width and height. */
	public float[] getSceneCoordinates(final float pFractionX, final float pFractionY) {
		return new float[] { this.mMinX + pFractionX * this.mWidth, this.mMinY + pFractionY * this.mHeight };
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
