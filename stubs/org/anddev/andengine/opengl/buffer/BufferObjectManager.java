/* Stand-in for the GLES1 AndEngine's BufferObjectManager: no GL buffers, it only marks the active instance. */
package org.anddev.andengine.opengl.buffer;

public class BufferObjectManager {
	private static BufferObjectManager sActiveInstance;

	public static void setActiveInstance(final BufferObjectManager pActiveInstance) {
		// Stores the instance only and manages no buffers.
		sActiveInstance = pActiveInstance;
	}
}
