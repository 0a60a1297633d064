/*
 * Shows the header of a vehicle inspection form (carrier, address, home terminal, driver, truck,
 * trailer, date and time) and leads on to ActivityChecklist. Every onResume looks the views up
 * again, attaches listeners, then branches on HistoryActivity.isFromHistoryActivity: a history
 * item fills the fields from AppSingleton.arrayListInformation, otherwise they come from the
 * private preferences and the shared AppSingleton data is reset. State is shared through
 * AppSingleton and static flags on HistoryActivity and ActivityFormPreview. Proceeding runs
 * validateInputs, stores date and time, saves preferences, sets the timestamp, captures the form
 * bitmap and starts the checklist, in that order.
 */
package com.fenvotec.dvir.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.dratezo.dvir.data.InformationData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivityInspectionFormDraft extends Activity {

	private ImageView mIvBack;
	private ImageButton mImgBtnLaunchSettings;
	private Button mBtnProceedFormFilling;
	private ScrollView mScrlVwformScroller;
	private RelativeLayout mRelLytbaseViewHolder;
	private TextView mTxtVwCarrierValue, mTxtVwHomeTerminalValue,
			mTxtVwAddressValue, mTxtVwDriverName, mTxtVwTruckNumber,
			mTxtVwTrailerNumber, mTvDate, mTvTime;
	private SharedPreferences mSharedPreferences;
	/**
	 * mMonth is zero-based, as Calendar.MONTH returns it. mHour and mMin stay 0 until a time is
	 * picked in this instance, so a timestamp built without picking a time falls at midnight of
	 * the chosen day.
	 */
	private int mYear, mMonth, mDay,mHour,mMin;
	DatePickerDialog mDatePicker;
	TimePickerDialog mTimePicker;

	/**
	 * Set only by fillHistoryData; it stays null in new-form mode, which setCurrentDateTimeValue
	 * checks.
	 */
	InformationData mData;

	/**
	 * Passed to showDialog and matched in onCreateDialog to build the date picker.
	 */
	static final int DATE_PICKER_ID = 1111;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inspection_form_draft);
		// Every key read or written on this screen lives in this one private preferences file.
		mSharedPreferences = getSharedPreferences("inspection_app_prefs",
				Context.MODE_PRIVATE);
		// Seeds the date fields with today so the date picker opens on the current day.
		initialiseCalendar();
	}

	/**
	 * Get the current date
	 */
	private void initialiseCalendar() {
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Managed dialogs are created once and then cached by the Activity, so the mYear, mMonth
		// and mDay values passed here only matter on the first showDialog call; later calls reuse
		// the same picker.
		switch (id) {
		case DATE_PICKER_ID:
			mDatePicker = new DatePickerDialog(this, pickerListener, mYear, mMonth, mDay);
			mDatePicker.setTitle("Select Date");
			return mDatePicker;
		}
		// Any id other than DATE_PICKER_ID gets no dialog.
		return null;
	}

	private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@SuppressLint("SimpleDateFormat")
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// The picked values are kept in the fields because setCurrentDateTimeValue builds the
			// timestamp from them.
			mDay = selectedDay;
			mMonth = selectedMonth;
			mYear = selectedYear;
			Calendar c = Calendar.getInstance(); 
			// Month is zero-based here: selectedMonth 2 is March and formats as "03".
			c.set(mYear, mMonth, mDay);
			SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
			String selectedDate = df.format(c.getTime());
			mTvDate.setText(selectedDate);
			// Also pushed to AppSingleton at once, though the Proceed handler copies the text view
			// again before leaving.
			AppSingleton.getInstance().setDate(selectedDate);
		}
	};

	/**
	 * If opened from the history screen, fill the data of the selected item
	 */
	private void fillHistoryData() {
		try {
		// The index comes from HistoryActivity.itemSelcted; an out-of-range index, or a
		// non-numeric email count below, lands in the catch and leaves the fields partly filled.
		mData = AppSingleton.arrayListInformation.get(
				HistoryActivity.itemSelcted);
		mTxtVwCarrierValue.setText(mData.getCarrier());
		mTxtVwAddressValue.setText(mData.getAddress());
		// Home terminal and driver are taken from preferences, not from the history item.
		mTxtVwHomeTerminalValue.setText(mSharedPreferences.getString(
				"value_home_terminal", ""));
		mTxtVwDriverName.setText(mSharedPreferences.getString(
				"value_driver_number", ""));
		mTxtVwTruckNumber.setText(mData.getTruck_tractor_reading());
		mTxtVwTrailerNumber.setText(mData.getTrailor_no());
		mTvDate.setText(mData.getDate());
		mTvTime.setText(mData.getTime());
		// Cleared before reloading so repeated resumes do not append duplicate addresses.
		AppSingleton.customEmails.clear();
		int size1 = Integer.valueOf(mSharedPreferences.getString(
				"customEmail_size", "0"));
		for (int i = 0; i < size1; i++) {
			// A missing "customEmail_i" key adds null to the list.
			AppSingleton.customEmails.add(mSharedPreferences.getString(
					"customEmail_" + i, null));
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onResume() {
		super.onResume();
		// Views and listeners are set up on every resume, not in onCreate, so they are rebound
		// each time the screen returns to the front.
		initializeLayout();
		setOnClickListners();
		ActivityFormPreview.isPreviewScreen = false;
		if (HistoryActivity.isFromHistoryActivity) {
			fillHistoryData();
		} else {
			checkForSettingsData();
			setOnTouchListners();
			// Because the singleton is reset on every resume in new-form mode, the Proceed handler
			// copies date and time from the text views rather than relying on earlier picker
			// callbacks.
			clearSingletonData();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clearing the flag makes the next opening of this screen start as a new form; the back
		// icon does the same.
		HistoryActivity.isFromHistoryActivity = false;
	}

	/**
	 * clear the data from the instance of the {@link AppSingleton}
	 */
	public void clearSingletonData() {
		AppSingleton appSingleton = AppSingleton.getInstance();
		appSingleton.resetData();
	}

	private void initializeLayout() {
		mIvBack = (ImageView) findViewById(R.id.imgvwbackdraft);
		mImgBtnLaunchSettings = (ImageButton) findViewById(R.id.imgbtnLunchSettings);
		mBtnProceedFormFilling = (Button) findViewById(R.id.imgbtnProceedToFillForm);
		mTxtVwCarrierValue = (TextView) findViewById(R.id.txtCarrierValue);
		mTxtVwHomeTerminalValue = (TextView) findViewById(R.id.txtHomeTerminalValue);
		mTxtVwAddressValue = (TextView) findViewById(R.id.txtAddressValue);
		mTvDate = (TextView) findViewById(R.id.txtvwTimeStamp);
		mTvTime = (TextView) findViewById(R.id.tv_time_selected);
		mScrlVwformScroller = (ScrollView) findViewById(R.id.scrlvwDataFeildsContainer);
		mRelLytbaseViewHolder = (RelativeLayout) findViewById(R.id.rellytBaseViewHolder);

		mTxtVwDriverName = (TextView) findViewById(R.id.txtvwDriverNameValue);
		mTxtVwTruckNumber = (TextView) findViewById(R.id.txtvwTractorNumber);
		mTxtVwTrailerNumber = (TextView) findViewById(R.id.txtvwTrailerNumber);
	}

	private void setOnClickListners() {
		mTvTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Calendar mcurrentTime = Calendar.getInstance();
				int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
				int minute = mcurrentTime.get(Calendar.MINUTE);
				
			     
				// The picker opens on the current time in 24-hour mode; its listener converts the
				// result to a 12-hour label.
				mTimePicker = new TimePickerDialog(ActivityInspectionFormDraft.this, new TimePickerDialog.OnTimeSetListener() {

				    @Override

				    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
				    	// The raw 24-hour values are kept before selectedHour is changed below,
				    	// for the timestamp in setCurrentDateTimeValue.
				    	mHour=selectedHour;
				    	mMin=selectedMinute;

				        String timeSet = "";

				        // Examples: 13:05 gives "1:05 PM", 0:30 gives "12:30 AM", 12:00 gives
				        // "12:00 PM" and 9:07 gives "9:07 AM".
				        if (selectedHour > 12) {

				            selectedHour -= 12;

				            timeSet = "PM";

				        } else if (selectedHour == 0) {

				            selectedHour += 12;

				            timeSet = "AM";

				        } else if (selectedHour == 12) {

				            timeSet = "PM";

				        } else {

				            timeSet = "AM";

				        }

				        String minutes = "";

				        // Only minutes are zero-padded; hours show as 1 to 12 without padding.
				        if (selectedMinute < 10) {

				            minutes = "0" + selectedMinute;

				        } else {

				            minutes = String.valueOf(selectedMinute);

				        }
				        mTvTime.setText(selectedHour + ":" + minutes + " " + timeSet);
				        // AppSingleton receives the formatted label, not the 24-hour values.
				        AppSingleton.getInstance().setTime(mTvTime.getText().toString());

				    }

				  }, hour, minute, true);
				  mTimePicker.setTitle("Select Time");
				  mTimePicker.show();

			}
		});

		mTvDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes through onCreateDialog, which builds the picker on first use.
				showDialog(DATE_PICKER_ID);
			}
		});

		mIvBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				HistoryActivity.isFromHistoryActivity = false;
				finish();
			}
		});

		mBtnProceedFormFilling.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing is saved or opened unless all five header fields are non-blank.
				if(validateInputs()) {
					AppSingleton.getInstance().setDate(mTvDate.getText().toString());
					AppSingleton.getInstance().setTime(mTvTime.getText().toString());
					updateDatainPrefs();
					// The timestamp is set after date and time are stored and before the checklist
					// opens, so the next screen reads the final value.
					setCurrentDateTimeValue(); 
					// Captured while this screen is still laid out, before the checklist covers
					// it.
					captureFormScreenshot();
					startActivity(new Intent(
							ActivityInspectionFormDraft.this,
							ActivityChecklist.class));
				}
			}
		});
		mImgBtnLaunchSettings.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ActivityInspectionFormDraft.this,
						ActivitySettings.class));
			}
		});
		
		
	}

	/**
	 * sets the touch listeners for background Screen and form ScrollView
	 * */
	@SuppressLint("ClickableViewAccessibility")
	private void setOnTouchListners() {

		mRelLytbaseViewHolder.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard(v);
				// Returning false leaves the touch unconsumed, so scrolling and child views still
				// get it.
				return false;
			}
		});

		mScrlVwformScroller.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View arg0, MotionEvent arg1) {
				hideKeyboard(arg0);
				return false;
			}
		});

	}

	/**
	 * hide keyboard whenever clicked anywhere on the whole screen
	 * 
	 * @param view
	 */
	protected void hideKeyboard(View view) {
		InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open explicitly.
		in.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * saves the carrier, address and home terminal values to the preferences
	 * */
	private void updateDatainPrefs() {
		String carrierValue = mTxtVwCarrierValue.getText().toString().trim();
		String addressValue = mTxtVwAddressValue.getText().toString().trim();
		String homeTerminalValue = mTxtVwHomeTerminalValue.getText()
				.toString().trim();
		writeDataInSharedPreference("value_carrier", carrierValue);
		writeDataInSharedPreference("value_address", addressValue);
		// Driver, truck and trailer values are not written back here.
		writeDataInSharedPreference("value_home_terminal", homeTerminalValue);

	}

	/**
	 * writes value of sharedPreference String value to sharedPreference
	 * variables
	 * 
	 * @param key
	 *            : contains key for particular field of preference
	 * @param value
	 *            : contains the value corresponding to respective key
	 */
	private void writeDataInSharedPreference(String key, String value) {
		// commit writes synchronously; its boolean result is ignored.
		mSharedPreferences.edit().putString(key, value).commit();
	}

	/**
	 * stores the report timestamp: the saved one of a history item if present,
	 * otherwise the selected date and time */
	private void setCurrentDateTimeValue() {
		
		Calendar calendar = Calendar.getInstance();
		// A history item with a positive saved timestamp keeps it; a new form, or an item without
		// one, gets a timestamp built from the picked fields.
		if(mData!=null && mData.getDate_long()>0) {
			AppSingleton.setDate_long(mData.getDate_long());
		}
		
		else {
			  // Seconds are set to 0; with mMonth 2, mDay 5, mHour 14 and mMin 30 this gives
			  // 14:30:00 on the fifth of March of mYear.
			  calendar.set(mYear, mMonth, mDay, mHour, mMin, 0);
			  long startTime = calendar.getTimeInMillis();
			  AppSingleton.setDate_long(startTime);
			
		}
	}

	private void checkForSettingsData() {
		// An empty carrier is treated as missing settings: the settings screen opens, and when it
		// returns onResume runs again and comes back here.
		if (mSharedPreferences.getString("value_carrier", "").equalsIgnoreCase(
				"")) {
			startActivity(new Intent(this, ActivitySettings.class));
		} else {
			prefillUIElements();
		}

	}

	/**
	 * prefill the UI elements for prefilled fields like carrier name, address
	 * etc.
	 * */
	private void prefillUIElements() {
		mTxtVwCarrierValue.setText(mSharedPreferences.getString("value_carrier",
				""));
		mTxtVwAddressValue.setText(mSharedPreferences.getString("value_address",
				""));
		mTxtVwHomeTerminalValue.setText(mSharedPreferences.getString(
				"value_home_terminal", ""));
		mTxtVwDriverName.setText(mSharedPreferences.getString(
				"value_driver_number", ""));
		mTxtVwTruckNumber.setText(mSharedPreferences.getString(
				"value_truck_number", ""));
		mTxtVwTrailerNumber.setText(mSharedPreferences.getString(
				"value_trailer_number", ""));
		
		// Both lists are cleared before reloading so each resume rebuilds them instead of
		// appending.
		AppSingleton.customOptions.clear();
		// get user options array size
		int size = Integer.valueOf(mSharedPreferences.getString("customListOption_size", "0"));
		for(int i = 0; i < size; i++) {
            // restore each array element
			AppSingleton.customOptions.add(mSharedPreferences.getString("customListOption_" + i, null));
		}
		
		AppSingleton.customEmails.clear();
		// get custom emails array size
		int size1 = Integer.valueOf(mSharedPreferences.getString("customEmail_size", "0"));
		for(int i = 0; i < size1; i++) {
            // restore each array element
			AppSingleton.customEmails.add(mSharedPreferences.getString("customEmail_" + i, null));
		}
		
		// Only the exact value "no", ignoring case, turns a check off; a missing key reads as ""
		// and turns it on, as do any other values.
		String check=mSharedPreferences.getString("fluidCheck", "");
		if (check.equalsIgnoreCase("no")) {
			AppSingleton.getInstance().setFluidLevelCheck(false);
		}
		else {
			AppSingleton.getInstance().setFluidLevelCheck(true);
		}
		
		check=mSharedPreferences.getString("propaneEquipCheck", "");
		if (check.equalsIgnoreCase("no")) {
			AppSingleton.getInstance().setPropaneEquipCheck(false);
		}
		else {
			AppSingleton.getInstance().setPropaneEquipCheck(true);
		}
		
		check=mSharedPreferences.getString("trailorcheck", "");
		if (check.equalsIgnoreCase("no")) {
			AppSingleton.getInstance().setTrailorcheck(false);
		}
		else {
			AppSingleton.getInstance().setTrailorcheck(true);
		}
		
		check=mSharedPreferences.getString("truckAppCheck", "");
		if (check.equalsIgnoreCase("no")) {
			AppSingleton.getInstance().setTruckApperanceCheck(false);
		}
		else {
			AppSingleton.getInstance().setTruckApperanceCheck(true);
		}
	}
	
	/**
	 * Fields are checked in a fixed order and only the first blank one is reported; true is
	 * returned only when all five are non-blank after trimming.
	 */
	private boolean validateInputs() {
		boolean flag = false;
		if (mTxtVwCarrierValue.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivityInspectionFormDraft.this,
					"Please enter carrier name", Toast.LENGTH_LONG)
					.show();
		} else if (mTxtVwAddressValue.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivityInspectionFormDraft.this,
					"Please enter Address ", Toast.LENGTH_LONG)
					.show();
		} else if (mTxtVwHomeTerminalValue.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivityInspectionFormDraft.this,
					"Please enter Home Terminal", Toast.LENGTH_LONG)
					.show();
		} else if (mTvDate.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivityInspectionFormDraft.this,
					"Please enter Date", Toast.LENGTH_LONG)
					.show();
		} else if (mTvTime.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivityInspectionFormDraft.this,
					"Please enter Time", Toast.LENGTH_LONG)
					.show();
		}else {
			flag = true;
		}
		  
		return flag;
		
	}
	
	private void captureFormScreenshot() {
		Bitmap mBitmap = null;
		
		try {
			// The height is that of the scroll view's first child, so the whole form is drawn,
			// including the part scrolled out of view. A missing child or a zero width or height
			// throws, is caught below, and no bitmap is stored.
			mBitmap = Bitmap.createBitmap(
					mScrlVwformScroller.getWidth(),
					mScrlVwformScroller.getChildAt(0).getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			mScrlVwformScroller.draw(canvas);
			AppSingleton.getInstance().setBmpScreenCaptureDraft(mBitmap);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		 
	}

}
