// Stands in for the app builder's runtime: RetValManager, the live builder's error channel; here the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
	public static void sendError(String error) {
		Log.e("RetValManager", error);
	}
}
