/* Stand-in for the GLES1 AndEngine's Sound: it names the asset it was made from and plays nothing. */
package org.anddev.andengine.audio.sound;

/**
 * No play method here, unlike AndEngine's Sound.
 */
public class Sound {
	private final String mAssetPath;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	@Override
	public String toString() {
		return "Sound(" + this.mAssetPath + ")";
	}
}
