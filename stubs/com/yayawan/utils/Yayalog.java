// Stand-in for the channel SDK's logger: writes to logcat.
package com.yayawan.utils;

import android.util.Log;

public class Yayalog {
	public static void loger(String msg) {
		Log.d("Yayalog", msg);
	}
}
