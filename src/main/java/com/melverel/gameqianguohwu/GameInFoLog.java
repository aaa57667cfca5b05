/*
 * Writes a message to logcat at debug level under tag GameInFoLog.
 */
package com.melverel.gameqianguohwu;

import android.util.Log;

public class GameInFoLog {
	public static void log(String msg) {
		Log.d("GameInFoLog", msg);
	}
}
