/* Stand-in for the GLES1 AndEngine's AutoParallaxBackground: a parallax background with a scrolling speed; the stand-in has no animation loop. */
package org.anddev.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	private final float mParallaxChangePerSecond;

	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		// The speed is only stored and nothing scrolls, unlike AndEngine's.
		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
	}
}
