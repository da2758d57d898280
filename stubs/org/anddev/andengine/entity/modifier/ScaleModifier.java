/* Stand-in for the GLES1 AndEngine's ScaleModifier: it holds the scaling it is given; the stand-in has no animation loop. */
package org.anddev.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromScale;
	private final float mToScale;

	/**
	 * Stores only and scales nothing, unlike AndEngine's.
	 */
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this.mDuration = pDuration;
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
	}
}
