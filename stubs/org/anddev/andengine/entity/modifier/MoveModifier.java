/* Stand-in for the GLES1 AndEngine's MoveModifier: it holds the move it is given; the stand-in has no animation loop. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

public class MoveModifier implements IEntityModifier {
	private final float mDuration;
	private final float[] mPath;
	private final EaseBounceOut mEaseFunction;

	/**
	 * Only stores the move; AndEngine's moves the entity over pDuration.
	 */
	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final EaseBounceOut pEaseFunction) {
		this.mDuration = pDuration;
		this.mPath = new float[] { pFromX, pToX, pFromY, pToY };
		this.mEaseFunction = pEaseFunction;
	}
}
