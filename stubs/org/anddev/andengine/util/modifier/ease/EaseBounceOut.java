/* Stand-in for the GLES1 AndEngine's EaseBounceOut: the stand-in has no animation loop, so it only names the easing. */
package org.anddev.andengine.util.modifier.ease;

/**
 * Implements no IEaseFunction, unlike AndEngine's class.
 */
public class EaseBounceOut {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	private EaseBounceOut() {
	}

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}
}
