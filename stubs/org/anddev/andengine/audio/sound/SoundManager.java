/* Stand-in for the GLES1 AndEngine's SoundManager: there is no audio device, so it holds nothing. */
package org.anddev.andengine.audio.sound;

/**
 * Empty, unlike AndEngine's, which wraps a SoundPool.
 */
public class SoundManager {
}
