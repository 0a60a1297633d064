/*
 * Lets the user pick recipients from AppSingleton.customEmails and sends the file at
 * AppSingleton's attachment path through a mail chooser. onCreate resets
 * AppSingleton.customEmailsSelected to one false per address before the adapter is created; the
 * send button then saves those selections and the do-not-ask-again box to shared preferences
 * before building the send intent. When the chooser returns under request code 1234, a dialog
 * resets AppSingleton and either opens the splash screen and goes home, or finishes and opens
 * SelectingActivity. The two AppSingleton lists are read by the same index, so they must stay the
 * same length.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomAdapterSendEmailSelect;

import java.util.ArrayList;

public class SendEmailActivity extends Activity {
	
	private Button mBtnSend;
	private ArrayList<String> mArrayListEmails = new ArrayList<String>();
	private ListView mLvEmails;
	CustomAdapterSendEmailSelect mAdapter;
	private ImageView mImgBtnBack;
	private final String SHARED_PREFS_NAME = "inspection_app_prefs";
	private SharedPreferences mSharedPreferences;
	private final String ENTER_VALID_EMAIL_ADDRESS = "please enter valid email";
	private BroadcastReceiver mReceiver;
	private CheckBox mCbNotAsk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; calling it after content is added
		// makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_send_email);
		mSharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		
		// Every address starts out unselected
		AppSingleton.customEmailsSelected.clear();
    	// Runs before initialiseVariables, so customEmailsSelected already matches customEmails in
    	// length when the adapter is created; three addresses give [false, false, false].
    	for(int i=0;i<AppSingleton.customEmails.size();i++){
    				AppSingleton.customEmailsSelected.add(false);
    	}
		
		initialiseVariables();
		initialiseListeners();
	}

	private void initialiseVariables() {
		mImgBtnBack		  = (ImageView) findViewById(R.id.backbtnemail);
		mBtnSend 		  = (Button) findViewById(R.id.sendbtn);
		mLvEmails 		      = (ListView) findViewById(R.id.lv_send_email);
		mCbNotAsk			  = (CheckBox) findViewById(R.id.cb_donot_ask_again);
		mAdapter 		  = new CustomAdapterSendEmailSelect(this);
		mLvEmails.setAdapter(mAdapter);
	}

	private void initialiseListeners() {
		mImgBtnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mBtnSend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Storing runs before sending, so the selection is saved even if building or
				// launching the intent fails; a failure is printed and told to the user.
				try {
					storeCheckedEmailInPref();
					sendInspectionFormViaEmail(AppSingleton.getInstance().getAttachmentPath());
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(SendEmailActivity.this, "Could not complete the task at the moment, please try later", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * commit writes synchronously and returns only once stored, and each call here makes its own
	 * commit.
	 */
	private void writeDataInSharedPreference(String key, String value) {
		mSharedPreferences.edit().putString(key, value).commit();
	}
	
	private void storeCheckedEmailInPref() {

		// The count is stored as text next to keys customEmailCheck_0, customEmailCheck_1 and so
		// on; with two addresses and only the first selected, the keys hold "2", "true" and
		// "false".
		writeDataInSharedPreference("customEmail_check_size", String.valueOf(AppSingleton.customEmails.size()));

		for (int i = 0; i < AppSingleton.customEmails.size(); i++) {		
			// The Boolean from get(i) is unboxed in convertBooleanToString, so a null entry throws
			// there and the click handler shows its toast.
			writeDataInSharedPreference("customEmailCheck_" + i, convertBooleanToString(AppSingleton.customEmailsSelected.get(i)));		
		}
		
		// Saved as the strings "yes" or "no", not as a boolean preference, so readers of
		// donot_ask_again_checked must compare text.
		if(mCbNotAsk.isChecked()) {
			mSharedPreferences.edit().putString("donot_ask_again_checked", "yes").commit();
		} else {
			mSharedPreferences.edit().putString("donot_ask_again_checked", "no").commit();
		}
	}

	private String convertBooleanToString(Boolean value) {
		return (value) ? "true" : "false";
	}
	

	private void sendInspectionFormViaEmail(String attachmentAbsolutePath) {
		String emails = "";
		// Appends each selected address after a comma: selecting the first and third of a, b and c
		// gives ",a,c".
		for (int i = 0; i < AppSingleton.customEmails.size(); i++) {
			if (AppSingleton.customEmailsSelected.get(i)) {				
				emails = emails + "," + AppSingleton.customEmails.get(i);
			}	
		}
		
		// The leading comma is cut off first: ",a,b" splits to ["a", "b"]. With nothing selected
		// there are no recipients.
		String[] to = emails.isEmpty() ? new String[0] : emails.substring(1).split(",");
		
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The MIME type limits the chooser to apps that accept an application/pdf send.
		emailIntent.setType("application/pdf");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Inspection Report");
		String emailBody = "Brought to you by fleetreports.example  To see how other delivery and service companies are reducing costs and increasing revenues visit fleetreports.example today."; 

		emailIntent.putExtra(Intent.EXTRA_TEXT,emailBody);
		
		emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+attachmentAbsolutePath));
		// The request code 1234 must match the check in onActivityResult, or the follow-up dialog
		// never appears.
		startActivityForResult(Intent.createChooser(emailIntent, "Send mail..."), 1234);
		// Set as soon as the chooser starts, not when a result comes back.
		AppSingleton.email_sent = true;
	}

	
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	super.onActivityResult(requestCode, resultCode, data);
	    	// Back from the mail chooser: offer to exit or return to the form
	    	if (requestCode == 1234) {
	    		// The dialog is shown for any resultCode under request 1234, including when the
	    		// chooser is backed out of.
	    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    		builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
	    			@Override
	    			public void onClick(DialogInterface dialog, int which) {
	    				clearSingletonData();
	    				// CLEAR_TOP closes the activities above the splash screen if it is already
	    				// in the task; the home intent that follows then moves the app to the
	    				// background.
	    				startActivity(new Intent(SendEmailActivity.this, ActivitySplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    				Intent startMain = new Intent(Intent.ACTION_MAIN);
	    				startMain.addCategory(Intent.CATEGORY_HOME);
	    				startActivity(startMain);
	    			}
	    		});

	    		builder.setNegativeButton("Return to form", new DialogInterface.OnClickListener() {
	    			@Override
	    			public void onClick(DialogInterface dialog, int which) {
	    				// Both buttons call resetData before leaving, so neither path keeps the
	    				// current AppSingleton data.
	    				clearSingletonData();
	    				finishApp();
	    			}
	    		});
	    		builder.show();
	    	}
	    }
	 
	 public void clearSingletonData() {	 
		 AppSingleton mAppSingleton = AppSingleton.getInstance();
		mAppSingleton.resetData();
	 }
	 
	 private void finishApp() {
		// finish only marks this activity to close; the startActivity below still runs.
		finish();
		Intent intent = new Intent(SendEmailActivity.this, SelectingActivity.class); 
        // CLEAR_TOP brings an existing SelectingActivity to the front and closes any activities
        // above it instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
