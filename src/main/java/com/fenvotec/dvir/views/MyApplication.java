package com.fenvotec.dvir.views;

import android.app.Application;

import com.splunk.mint.Mint;

public class MyApplication extends Application {
	@Override
    public void onCreate() {
       // Starts crash reporting before any activity runs; the key string must be set for reports
       // to be sent.
       super.onCreate();
       //Initialize the Mint session with the application API key
       Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
     }
}
