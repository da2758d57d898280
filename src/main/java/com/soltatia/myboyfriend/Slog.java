package com.soltatia.myboyfriend;

import android.util.Log;

/**
 * The game's log, passed to android.util.Log.
 */
public class Slog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
