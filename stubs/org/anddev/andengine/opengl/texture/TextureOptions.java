/* Stand-in for the GLES1 AndEngine's TextureOptions: the stand-in draws nothing, so an option is only a name. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Holds no filter, wrap or premultiply settings, unlike AndEngine's.
	 */
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
