/* Stand-in for the GLES1 AndEngine's SequenceEntityModifier: it holds the modifiers to run one after another; the stand-in has no animation loop. */
package org.anddev.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	/**
	 * Stores only and runs none, unlike AndEngine's.
	 */
	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this.mEntityModifiers = pEntityModifiers;
	}
}
