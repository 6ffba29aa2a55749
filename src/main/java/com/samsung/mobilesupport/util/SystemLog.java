/*
 * Passes info-level messages unchanged to Android's Log.i under the caller's tag.
 */
package com.samsung.mobilesupport.util;

import android.util.Log;

/**
 * Writes the application's log messages to the Android log.
 */
public class SystemLog {

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}
}
