/*
 * Keeps the highest level reached in a chapter. setMaxLevel only ever raises it, and readObject
 * deserializes a stored copy from the app-private file mFile.
 */
package com.soltatia.myboyfriend;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A chapter's progress, stored with Java serialization in the app file named by fileName and
 * suffix.
 */
public class Stats implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Not serialized, so a read copy is pointed at its file again with setFile. */
	private transient String mFile;
	private int mMaxLevel;

	public Stats(Context context, String fileName, String suffix) {
		setFile(fileName, suffix);
	}

	public void setFile(String fileName, String suffix) {
		// For example, "stats_data" and "_chapter1" give the file "stats_data_chapter1".
		mFile = fileName + suffix;
	}

	/**
	 * Returns the Stats stored in this one's file, or null when there is none or it can't be read.
	 */
	public Stats readObject(Context context) {
		// The stream is closed on every path; a missing file, bytes that are not a serialized
		// Stats, or an unknown class all give null.
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(mFile))) {
			return (Stats) in.readObject();
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			return null;
		}
	}

	/** Keeps the higher of the level held and the one given. */
	public void setMaxLevel(int level) {
		// Holding 4, setMaxLevel(1) keeps 4 and setMaxLevel(7) gives 7.
		mMaxLevel = Math.max(mMaxLevel, level);
	}

	public int getMaxLevel() {
		return mMaxLevel;
	}
}
