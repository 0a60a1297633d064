/*
 * Settings screen where the user edits the inspection profile: five required text fields, an
 * optional trailer number, four inspection switches, and two short lists. The lists are
 * user-defined checks and recipient emails, both kept in static lists on AppSingleton. onCreate
 * binds the views and attaches listeners, restores any saved values, then builds one row per list
 * entry in two LinearLayouts. Adding or deleting an entry changes the AppSingleton lists at once,
 * but only Save writes fields, switches and lists to the private "inspection_app_prefs"
 * preferences, and only after validateInputs passes. customEmails and customEmailsSelected are
 * parallel lists, so every add and remove touches both at the same index.
 */
package com.fenvotec.dvir.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomAdapterEmail;
import com.fenvotec.dvir.controller.CustomListViewSettingAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivitySettings extends Activity {

	private EditText mEdtxtCarrier, mEdtxtAddress, mEdtxtHomeTerminal,
			mEdtxtDriverName, mEdtxtTrailerNumber;
	private EditText mEdTxtTruckNumber, mEdtTxtCustomOption;
	private EditText mEtEmailEnter;
	private Switch mSwFluidLevl, mSwPropEqp, mSwTrailor, mSwTruckApp;
	private ListView mLvCustomItem, mLvEmails;
	private RelativeLayout mRelLytBaseViewHolder, mRelLytHeaderContainer;
	private LinearLayout mLinLytFormTitleContainer, mLinLytFormContainer;
	private Button mBtnAdd, mBtnAddEmails, mBtnSaveSettings;
	private SharedPreferences mSharedPreferences;
	/**
	 * Public and static so other classes can reach the adapters; each onCreate replaces them with
	 * adapters built for the current activity.
	 */
	public static CustomListViewSettingAdapter mCustomAdapter;
	public static CustomAdapterEmail mAdapterEmail;
	private ImageView mImgVwExitSettingsScreen;
	
	/**
	 * Containers rebuilt row by row from AppSingleton.customEmails and AppSingleton.customOptions
	 * by the two populate methods.
	 */
	LinearLayout mLlEmails, mLlUserChecks;
	
    /**
     * Holds one inflated row's label and delete button; it is set as the row's tag, but rows are
     * always inflated fresh rather than recycled.
     */
    static class ViewHolder {
        TextView mTvOption;
        Button mBtnclose;
    }

	/**
	 * Setup runs in a fixed order: the no-title feature is requested before setContentView, views
	 * and adapters exist before checkForPreviousData uses them, and rows are built last so they
	 * show the restored lists.
	 */
	@SuppressLint("CommitPrefEdits")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mSharedPreferences = getSharedPreferences("inspection_app_prefs",
				MODE_PRIVATE);
		setContentView(R.layout.activity_settings);
		initializeLayout();
		setOnClickListners();
		checkForPreviousData();
		setOnTouchListner();
		populateEmailListContainer();
		populateUserCheckListContainer();
	}

	private void initializeLayout() {
		
		mLlEmails=(LinearLayout)findViewById(R.id.ll_email_list);
		mLlUserChecks=(LinearLayout)findViewById(R.id.ll_user_defined_checks);
		mSwFluidLevl = (Switch) findViewById(R.id.switch_fluid_levels);
		mSwPropEqp = (Switch) findViewById(R.id.switch_propane_equip);
		mSwTrailor = (Switch) findViewById(R.id.switch_trailor);
		mSwTruckApp = (Switch) findViewById(R.id.switch_truck_appearance);
		mLvCustomItem = (ListView) findViewById(R.id.lv_setting_custom_optn);
		mLvEmails = (ListView) findViewById(R.id.lv_setting_emails);
		mBtnAdd = (Button) findViewById(R.id.btn_setting_add);
		mBtnAddEmails = (Button) findViewById(R.id.btn_setting_email_add);
		mEdtTxtCustomOption = (EditText) findViewById(R.id.et_setting_custm_optn);
		mEtEmailEnter = (EditText) findViewById(R.id.et_setting_email_id);
		
		mImgVwExitSettingsScreen = (ImageView) findViewById(R.id.imgvwTrackBackPressSetting);
		mBtnSaveSettings = (Button) findViewById(R.id.btnSaveSettings);

		mEdtxtCarrier = (EditText) findViewById(R.id.edtxtCarrierValue);
		mEdtxtAddress = (EditText) findViewById(R.id.edtxtAddressValue);
		mEdtxtHomeTerminal = (EditText) findViewById(R.id.edtxtHomeTerminalValue);

		mRelLytBaseViewHolder = (RelativeLayout) findViewById(R.id.rellytBaseHolder);
		mEdtxtDriverName = (EditText) findViewById(R.id.edtxtDriverNameValue);
		mEdTxtTruckNumber = (EditText) findViewById(R.id.edtxtTractorNumber);
		mEdtxtTrailerNumber = (EditText) findViewById(R.id.edtxtTrailerNumber);

		mRelLytHeaderContainer = (RelativeLayout) findViewById(R.id.rellytHeaderContainer);
		mLinLytFormTitleContainer = (LinearLayout) findViewById(R.id.linlytFormTitleContainer);
		mLinLytFormContainer = (LinearLayout) findViewById(R.id.linlytSettingFormEntityWrapper);

		// Both adapters are built over the AppSingleton lists, so later changes to those lists
		// only appear after notifyDataSetChanged.
		mCustomAdapter = new CustomListViewSettingAdapter(ActivitySettings.this,
				AppSingleton.customOptions);
		mLvCustomItem.setAdapter(mCustomAdapter);

		mAdapterEmail=new CustomAdapterEmail(ActivitySettings.this, AppSingleton.customEmails);
		mLvEmails.setAdapter(mAdapterEmail);
	}
	

	private void populateEmailListContainer() {
	
        // Clears every old row first, so a deleted entry disappears and each remaining row's
        // captured index matches its current position.
        mLlEmails.removeAllViews();
 
        LayoutInflater inflator = LayoutInflater.from(this);

        for (int index = 0; index < AppSingleton.customEmails.size(); index++) {
        	// Each row's delete listener captures its own position in this copy; because the whole
        	// container is rebuilt after a removal, that stale index is never reused.
        	final int indexDelete=index;
            View convertview = inflator.inflate(R.layout.custom_list_row_email, null);

            ViewHolder holder=new ViewHolder();
            holder.mTvOption=(TextView) convertview.findViewById(R.id.tv_custom_settng_email);
            holder.mBtnclose=(Button) convertview.findViewById(R.id.btn_cross_email);
            convertview.setTag(holder);
            holder.mTvOption.setText(AppSingleton.customEmails.get(index));
            holder.mBtnclose
            .setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                	sureToDeleteEmail(indexDelete);
                }
            });
            mLlEmails.addView(convertview);
        }

    
	}


	
	private void populateUserCheckListContainer() {
		
        // Same rebuild as the email list, but for user-defined checks, with a different row layout
        // and view ids.
        mLlUserChecks.removeAllViews();
 
        LayoutInflater inflator = LayoutInflater.from(this);

        for (int index = 0; index < AppSingleton.customOptions.size(); index++) {
        	final int indexDelete=index;
            View convertview = inflator.inflate(R.layout.custom_listview_setting_adapter, null);

            ViewHolder holder=new ViewHolder();
            holder.mTvOption=(TextView) convertview.findViewById(R.id.tv_custom_settng);
            holder.mBtnclose=(Button) convertview.findViewById(R.id.btn_cross);
            convertview.setTag(holder);
            holder.mTvOption.setText(AppSingleton.customOptions.get(index));
            holder.mBtnclose
            .setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                	sureToDeleteUserCheck(indexDelete);
                }
            });
            mLlUserChecks.addView(convertview);
        }
    
		
	}


	/**
	 * Asks for confirmation before removing the email at this position; "NO" only closes the
	 * dialog.
	 */
	private void sureToDeleteEmail(final int index) {
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("Are you sure you want to delete this?");
		alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				AppSingleton.customEmails.remove(index);
				// Because index is an int, List.remove(int) removes by position here too, so the
				// selection flags stay aligned with the addresses.
				AppSingleton.customEmailsSelected.remove(index);

				// Whenever the email list changes, both here and when an address is added, the
				// stored "donot_ask_again_checked" flag is reset to "no" and committed at once,
				// before Save.
				mSharedPreferences.edit().putString("donot_ask_again_checked", "no").commit();
				
				populateEmailListContainer();

			}
		});

		alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	
		
	}
	
	
	/**
	 * Removes the check from AppSingleton.customOptions and rebuilds its rows; the change is only
	 * stored in preferences on Save.
	 */
	private void sureToDeleteUserCheck(final int index) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("Are you sure you want to delete this?");
		alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				AppSingleton.customOptions.remove(index);
				populateUserCheckListContainer();

			}
		});

		alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();

	}

	private boolean validateEmail(String data) {
		Pattern emailPattern = Pattern.compile(".+@.+\\.[a-z]+");
		Matcher emailMatcher = emailPattern.matcher(data);
		return emailMatcher.matches();
	}

	private void setOnClickListners() {

		mBtnAdd.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Checks run in order: empty text, then the 10-entry limit, then duplicates; only
				// input that passes all three is added.
				if (mEdtTxtCustomOption.getText().toString()
						.equalsIgnoreCase("")) {
					Toast.makeText(ActivitySettings.this,
							"Please enter Option", Toast.LENGTH_SHORT).show();
				} else {
					// With 10 checks already stored, size() >= 10 blocks any more, so the list
					// never grows past 10 through this button.
					if (AppSingleton.customOptions.size() >= 10) {
						Toast.makeText(ActivitySettings.this,
								"Adding Limit Over", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (uniqueValueEntered()) {
							String value = mEdtTxtCustomOption.getText()
									.toString();
							// Only the first character is upper-cased and the rest is kept as
							// typed, so "brakes" is stored as "Brakes"; the text is not trimmed.
							AppSingleton.customOptions.add(value.substring(0, 1).toUpperCase()+value.substring(1));
							mCustomAdapter.notifyDataSetChanged();
							populateUserCheckListContainer();
							mEdtTxtCustomOption.setText("");
						}
					}
				}
			}

			// Comparison ignores case, so "brakes" is rejected when "Brakes" exists; the toast is
			// shown here, so the caller only checks the result.
			private boolean uniqueValueEntered() {
				boolean unique = true;
				for (int i = 0; i < AppSingleton.customOptions.size(); i++) {
					if (AppSingleton.customOptions.get(i).equalsIgnoreCase(
							mEdtTxtCustomOption.getText().toString())) {
						Toast.makeText(ActivitySettings.this,
								"User Defined Check already exists.",
								Toast.LENGTH_LONG).show();
						unique = false;
						break;
					}
				}
				return unique;
			}
		});
		mImgVwExitSettingsScreen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		mBtnAddEmails.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Emails go through the same empty, limit and duplicate checks as custom options,
				// then must also match validateEmail before being added.
				if (mEtEmailEnter.getText().toString()
						.equalsIgnoreCase("")) {
					Toast.makeText(ActivitySettings.this,
							"Please enter Recipient Email ID", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (AppSingleton.customEmails.size() >= 10) {
						Toast.makeText(ActivitySettings.this,
								"Adding Limit Over", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (uniqueValueEnteredForEmail()) {
							String value = mEtEmailEnter.getText().toString();
							if (validateEmail(value)) {
								AppSingleton.customEmails.add(value);
								// A new address starts unselected; this false is appended at the
								// same index so the two email lists stay the same length.
								AppSingleton.customEmailsSelected.add(false);
								populateEmailListContainer();
								mAdapterEmail.notifyDataSetChanged();
								mEtEmailEnter.setText("");
								writeDataInSharedPreference("donot_ask_again_checked", "no");
							} else {
								Toast.makeText(ActivitySettings.this,
										"Please provide valid Email ID",
										Toast.LENGTH_SHORT).show();
							}
						}
					}
				}
			}

			private boolean uniqueValueEnteredForEmail() {
				boolean unique = true;
				for (int i = 0; i < AppSingleton.customEmails.size(); i++) {
					if (AppSingleton.customEmails.get(i).equalsIgnoreCase(
							mEtEmailEnter.getText().toString())) {
						Toast.makeText(ActivitySettings.this,
								"Email ID already exists.",
								Toast.LENGTH_LONG).show();
						unique = false;
						break;
					}
				}
				return unique;
			}
		});

		mBtnSaveSettings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Nothing is written unless every required field passes; on success, settings are
				// stored, SelectingActivity is started unless SelectingActivity.isFromHomeScreen
				// is set, and this screen finishes.
				if (validateInputs()) {
					storeSettingsInPreferences();
					Toast.makeText(ActivitySettings.this,
							"Information saved successfully",
							Toast.LENGTH_SHORT).show();
					if (!SelectingActivity.isFromHomeScreen) {
						startActivity(new Intent(ActivitySettings.this,
								SelectingActivity.class));
					}
					finish();
				}

			}
		});

	}

	private void setOnTouchListner() {
		// Keep the parent from intercepting touches so the nested lists can scroll
		mLvCustomItem.setOnTouchListener(new OnTouchListener() {
			// The event is passed on to the list so it still scrolls and takes taps. Returning
			// true marks it handled, so it goes no further.
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				v.onTouchEvent(event);
				return true;
			}

		});
		
		// Same handling as the custom-options list, so the email list can also scroll inside the
		// parent.
		mLvEmails.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				v.onTouchEvent(event);
				return true;
			}

		});

		// Touching any background container hides the soft keyboard; returning false lets the
		// touch continue to normal handling.
		mRelLytBaseViewHolder.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				hideKeyboard(view);
				return false;
			}
		});

		mRelLytHeaderContainer.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				hideKeyboard(view);
				return false;
			}
		});

		mLinLytFormContainer.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				hideKeyboard(view);
				return false;
			}
		});

		mLinLytFormTitleContainer.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				hideKeyboard(view);
				return false;
			}
		});

	}

	/**
	 * HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
	 */
	protected void hideKeyboard(View view) {
		InputMethodManager inputMethodmanager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodmanager.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Each switch is saved as "yes" or "no" and mirrored into AppSingleton, so the in-memory flags
	 * match storage without a reload. Text fields are saved trimmed.
	 */
	private void storeSettingsInPreferences() {

		if (mSwTruckApp.isChecked()) {
			writeDataInSharedPreference("truckAppCheck", "yes");
			AppSingleton.getInstance().setTruckApperanceCheck(true);
		} else {
			writeDataInSharedPreference("truckAppCheck", "no");
			AppSingleton.getInstance().setTruckApperanceCheck(false);
		}

		if (mSwTrailor.isChecked()) {
			writeDataInSharedPreference("trailorcheck", "yes");
			AppSingleton.getInstance().setTrailorcheck(true);
		} else {
			writeDataInSharedPreference("trailorcheck", "no");
			AppSingleton.getInstance().setTrailorcheck(false);
		}

		if (mSwFluidLevl.isChecked()) {
			writeDataInSharedPreference("fluidCheck", "yes");
			AppSingleton.getInstance().setFluidLevelCheck(true);
		} else {
			writeDataInSharedPreference("fluidCheck", "no");
			AppSingleton.getInstance().setFluidLevelCheck(false);
		}
		if (mSwPropEqp.isChecked()) {
			writeDataInSharedPreference("propaneEquipCheck", "yes");
			AppSingleton.getInstance().setPropaneEquipCheck(true);
		} else {
			writeDataInSharedPreference("propaneEquipCheck", "no");
			AppSingleton.getInstance().setPropaneEquipCheck(false);
		}
		writeDataInSharedPreference("value_carrier", mEdtxtCarrier.getText()
				.toString().trim());
		writeDataInSharedPreference("value_address", mEdtxtAddress.getText()
				.toString().trim());
		writeDataInSharedPreference("value_home_terminal",
				mEdtxtHomeTerminal.getText().toString().trim());
		writeDataInSharedPreference("value_driver_number", mEdtxtDriverName
				.getText().toString().trim());

		writeDataInSharedPreference("value_truck_number",
				mEdTxtTruckNumber.getText().toString().trim());
		writeDataInSharedPreference("value_trailer_number",
				mEdtxtTrailerNumber.getText().toString().trim());
		// Lists are stored as a count plus indexed keys; for two options "Brakes" and "Tires" this
		// writes customListOption_size="2", customListOption_0="Brakes" and
		// customListOption_1="Tires". Readers loop only up to the count, so keys left beyond it
		// are ignored.
		writeDataInSharedPreference("customListOption_size", String
				.valueOf(AppSingleton.customOptions.size()));
		for (int i = 0; i < AppSingleton.customOptions.size(); i++) {
			writeDataInSharedPreference("customListOption_" + i,
					AppSingleton.customOptions.get(i));
		}
		writeDataInSharedPreference("customEmail_size", String.valueOf(AppSingleton.customEmails.size()));
		for(int i=0;i<AppSingleton.customEmails.size();i++){
			writeDataInSharedPreference("customEmail_" + i, AppSingleton.customEmails.get(i));
		}
		// The selection count is written from customEmails.size(), so the two counts are always
		// equal; flags are read by the same index as their addresses.
		writeDataInSharedPreference("customEmail_check_size", String.valueOf(AppSingleton.customEmails.size()));
		for(int i=0;i<AppSingleton.customEmails.size();i++){
			writeDataInSharedPreference("customEmailCheck_" + i, convertBooleanToString(AppSingleton.customEmailsSelected.get(i)));
		}
	}
	
	/**
	 * Unboxes the stored Boolean flag into the "true"/"false" text that convertStringToBoolean
	 * reads back.
	 */
	private String convertBooleanToString(Boolean ch){
		return ch ? "true" : "false";
	}

	/**
	 * Each key is committed on its own through a new editor, so a full save performs one
	 * synchronous write per key.
	 */
	private void writeDataInSharedPreference(String key, String value) {
		mSharedPreferences.edit().putString(key, value).commit();
	}

	/**
	 * Fields are checked in a fixed order and only the first failure shows a toast. The result is
	 * true only when carrier, address, home terminal, driver and truck number are non-blank after
	 * trimming and at least one email exists; trailer number is optional.
	 */
	private boolean validateInputs() {
		boolean isValidate = false;
		if (mEdtxtCarrier.getText().toString().trim().equalsIgnoreCase("")) {
			Toast.makeText(ActivitySettings.this,
					"Please enter Carrier Name",
					Toast.LENGTH_LONG).show();
		} else if (mEdtxtAddress.getText().toString().trim()
				.equalsIgnoreCase("")) {
			Toast.makeText(ActivitySettings.this, "Please enter Address ",
					Toast.LENGTH_LONG).show();
		} else if (mEdtxtHomeTerminal.getText().toString().trim()
				.equalsIgnoreCase("")) {
			Toast.makeText(ActivitySettings.this,
					"Please enter Home Terminal", Toast.LENGTH_LONG).show();
		} else if (mEdtxtDriverName.getText().toString().trim()
				.equalsIgnoreCase("")) {
			Toast.makeText(ActivitySettings.this,
					"Please enter Driver Name/Number",
					Toast.LENGTH_LONG).show();
		} else if (mEdTxtTruckNumber.getText().toString().trim()
				.equalsIgnoreCase("")) {
			Toast.makeText(ActivitySettings.this,
					"Please enter Tractor/Truck number",
					Toast.LENGTH_LONG).show();
		} else if(AppSingleton.customEmails.size()==0)
		{
			Toast.makeText(ActivitySettings.this, "Please provide Recipient Email ID", Toast.LENGTH_LONG).show();
		}
		else {
			isValidate = true;
		}
		return isValidate;
	}

	/**
	 * Restores values only when a carrier name is stored. Save requires a carrier, so on a first
	 * run the fields stay empty and the AppSingleton lists keep their current contents.
	 */
	private void checkForPreviousData() {
		String savedCarrier = mSharedPreferences.getString("value_carrier", "");
		if (!savedCarrier.equalsIgnoreCase("")) {
			mEdtxtCarrier.setText(mSharedPreferences
					.getString("value_carrier", ""));
			mEdtxtAddress.setText(mSharedPreferences
					.getString("value_address", ""));
			mEdtxtHomeTerminal.setText(mSharedPreferences.getString(
					"value_home_terminal", ""));
			mEdtxtDriverName.setText(mSharedPreferences.getString(
					"value_driver_number", ""));
			mEdTxtTruckNumber.setText(mSharedPreferences.getString(
					"value_truck_number", ""));
			mEdtxtTrailerNumber.setText(mSharedPreferences.getString(
					"value_trailer_number", ""));

			// Only a stored "no" turns a switch off; "yes", or a key that was never written (read
			// as ""), turns it on.
			if (mSharedPreferences.getString("fluidCheck", "")
					.equalsIgnoreCase("no")) {
				mSwFluidLevl.setChecked(false);
				AppSingleton.getInstance().setFluidLevelCheck(false);
			} else {
				mSwFluidLevl.setChecked(true);
				AppSingleton.getInstance().setFluidLevelCheck(true);
			}

			if (mSharedPreferences.getString("propaneEquipCheck", "")
					.equalsIgnoreCase("no")) {
				mSwPropEqp.setChecked(false);
				AppSingleton.getInstance().setPropaneEquipCheck(false);
			} else {
				mSwPropEqp.setChecked(true);
				AppSingleton.getInstance().setPropaneEquipCheck(true);
			}

			if (mSharedPreferences.getString("trailorcheck", "")
					.equalsIgnoreCase("no")) {
				mSwTrailor.setChecked(false);
				AppSingleton.getInstance().setTrailorcheck(false);
			} else {
				mSwTrailor.setChecked(true);
				AppSingleton.getInstance().setTrailorcheck(true);
			}

			if (mSharedPreferences.getString("truckAppCheck", "")
					.equalsIgnoreCase("no")) {
				mSwTruckApp.setChecked(false);
				AppSingleton.getInstance().setTruckApperanceCheck(false);
			} else {
				mSwTruckApp.setChecked(true);
				AppSingleton.getInstance().setTruckApperanceCheck(true);
			}
			// The static lists are cleared before reloading; otherwise reopening the screen would
			// append the stored entries a second time.
			AppSingleton.customOptions.clear();
			// Counts are stored as strings and parsed here; a missing count defaults to "0", which
			// loads nothing.
			int size = Integer.valueOf(mSharedPreferences.getString(
					"customListOption_size", "0"));
			for (int i = 0; i < size; i++) {
				AppSingleton.customOptions.add(mSharedPreferences.getString(
						"customListOption_" + i, null));
			}
			mCustomAdapter.notifyDataSetChanged();
			
			
			AppSingleton.customEmails.clear();
			int sizeEmail = Integer.valueOf(mSharedPreferences.getString(
					"customEmail_size", "0"));
			for (int i = 0; i < sizeEmail; i++) {
				AppSingleton.customEmails.add(mSharedPreferences.getString(
						"customEmail_" + i, null));
			}
			// The adapters are refreshed, but the row containers are only rebuilt by the populate
			// calls that follow in onCreate.
			mAdapterEmail.notifyDataSetChanged();
			
			
			AppSingleton.customEmailsSelected.clear();
			int sizeEmailCheck = Integer.valueOf(mSharedPreferences.getString(
					"customEmail_check_size", "0"));
			for (int i = 0; i < sizeEmailCheck; i++) {
				AppSingleton.customEmailsSelected.add(convertStringToBoolean(mSharedPreferences.getString(
						"customEmailCheck_" + i, null)));
			}
			
		}
	}
	
	/**
	 * Only "true", in any letter case, gives true; any other text gives false.
	 */
	private Boolean convertStringToBoolean(String ch){
		Boolean ch1=false;
		if(ch.equalsIgnoreCase("true"))
			 ch1=true;
		return ch1;
	}
}
