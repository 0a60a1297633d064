/*
 * Stand-in for the Splunk MINT crash-reporting SDK, which no registry here serves. It only lets
 * MyApplication start: no session is opened and no crash report is sent anywhere.
 */
package com.splunk.mint;

import android.content.Context;

public class Mint {

	/**
	 * apiKey is ignored here; the real SDK starts a session with it.
	 */
	public static void initAndStartSession(Context context, String apiKey) {
	}
}
