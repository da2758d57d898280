/* Stand-in for the GLES1 AndEngine's TextureManager: it records the textures handed to it and uploads nothing. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public boolean loadTexture(final Texture pTexture) {
		// Here a texture counts as loaded at once, while AndEngine waits for the GL upload.
		return this.mTexturesLoaded.add(pTexture);
	}

	public boolean isTextureLoaded(final Texture pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}
}
