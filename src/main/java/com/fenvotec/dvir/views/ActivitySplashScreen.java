package com.fenvotec.dvir.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.Window;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.dratezo.dvir.data.DbHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entry screen: waits, prunes old report files, then opens settings when no carrier is saved or
 * the selection screen otherwise.
 */
public class ActivitySplashScreen extends Activity {

	private SharedPreferences mSharedPreferences;
	private String mCarrierValue;

	DbHelper db;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_activity_splash_screen);

		mSharedPreferences =getSharedPreferences("inspection_app_prefs", MODE_PRIVATE);
		// An empty string here means the carrier was never set, which sends the user to
		// ActivitySettings.
		mCarrierValue=mSharedPreferences.getString("value_carrier", "");

		db = new DbHelper(this);
		
		AppSingleton.fetchScreenSize(this);
		new ShowSplashAnimationAsync().execute(); // shows the splash for 4 seconds, then opens the next screen
	}




	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_splash_screen, menu);
		return true;
	}

	private class ShowSplashAnimationAsync extends
	AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// The sleep runs off the main thread; the file cleanup starts only after the four
				// seconds have passed.
				Thread.sleep(4000);
				deleteOlderReports();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		private void deleteOlderRecordsFromdatabase() {       
			db.deleteOlderRecordsFromTable();
		}

		@Override
		protected void onPostExecute(Void result) {

			if(mCarrierValue.equalsIgnoreCase("")){
				Intent intent = new Intent(ActivitySplashScreen.this, ActivitySettings.class);
				startActivity(intent);
			}
			else{
				Intent intent = new Intent(ActivitySplashScreen.this, SelectingActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}
	
	/*** Deletes the reports in the VehicleInspection folder on external storage that are older than 100 days
	 ***/
	private void deleteOlderReports() {

		try {

			// The File is never null after construction, so the real guard is listFiles, which
			// returns null if the folder is missing and the catch below absorbs it.
			File storageDirectory = new File(Environment.getExternalStorageDirectory()+"/VehicleInspection");
			if (storageDirectory != null) {
				File[] files = storageDirectory.listFiles();
				Date dateNow = new Date();
				long todayTime = dateNow.getTime();
				long daysInMilli = 1000 * 60 * 60 * 24;   //milliseconds in one day
				for (int i = 0; i < files.length; i++) {
					Date lastModified = new Date(files[i].lastModified());
					long lastModifiedTime = lastModified.getTime();  //get the time when the file was last modified
					// Whole days by integer division, e.g. 100.9 days counts as 100 and is kept;
					// only files older than 100 full days go.
					long intervalDays = (todayTime-lastModifiedTime)/daysInMilli; //age of the file in days
					int number_of_Days = 100;
					if (intervalDays > number_of_Days) {
						files[i].delete();
					}
				}
			}
		} catch (Exception ex) {
		}
	}

	// method to get current date time stamp
	@SuppressLint("SimpleDateFormat")
	private String getCurrentDateTimeValue() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a");
		String formattedDate = sdf.format(date);
		return formattedDate;
	}
}
