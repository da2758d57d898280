/* Stand-in for the GLES1 AndEngine's LoopEntityModifier: it holds the modifier to repeat and the loop count, -1 for ever; the stand-in has no animation loop. */
package org.anddev.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	private final Object mEntityModifierListener;
	private final int mLoopCount;
	private final Object mLoopModifierListener;
	private final IEntityModifier mEntityModifier;

	/**
	 * Only stores its arguments; AndEngine's restarts pEntityModifier after each run.
	 */
	public LoopEntityModifier(final Object pEntityModifierListener, final int pLoopCount, final Object pLoopModifierListener, final IEntityModifier pEntityModifier) {
		this.mEntityModifierListener = pEntityModifierListener;
		this.mLoopCount = pLoopCount;
		this.mLoopModifierListener = pLoopModifierListener;
		this.mEntityModifier = pEntityModifier;
	}
}
