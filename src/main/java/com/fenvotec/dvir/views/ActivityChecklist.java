/*
 * Shows a vehicle inspection checklist as six expandable grids: tractor, trailer, custom options,
 * truck appearance, propane equipment and fluid levels. When the odometer field is filled in, it
 * moves on to the remarks screen. Checked states live in boolean arrays on the AppSingleton
 * instance, and each grid tap flips the slot at the tapped position, so each array's slot order
 * has to match the item order of its grid. When HistoryActivity.isFromHistoryActivity is set, the
 * screen is rebuilt from the saved record at HistoryActivity.itemSelcted: the prefill methods copy
 * its answers into those arrays, and the section flags are taken from the record. Otherwise the
 * grids get adapters with no prefill array and the header fields come from private preferences.
 * Section visibility is decided last from the singleton flags, after either path may have changed
 * them.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomGridViewAdapter;
import com.fenvotec.dvir.controller.ExpandableGridView;
import com.dratezo.dvir.data.CustomOptionCheckList;
import com.dratezo.dvir.data.DbHelper;
import com.dratezo.dvir.data.FluidLevels;
import com.dratezo.dvir.data.InformationData;
import com.dratezo.dvir.data.PropaneEquipment;
import com.dratezo.dvir.data.TractorCheckList;
import com.dratezo.dvir.data.TrailorCheckList;
import com.dratezo.dvir.data.TruckApperance;

import java.util.Arrays;

/**
 * Keeps no checklist state of its own: every checked flag, section flag and custom option list is
 * read from and written to AppSingleton, so anything that later reads that instance sees what this
 * screen set.
 */
public class ActivityChecklist extends Activity {

	private Button mBtnLaunchRemarksActivity;
	private ExpandableGridView mGrdVwChecklistTractor, mGrdVwChecklistTrailor,
			mGvFluidLevels, mGvPropaneEqt, mGvTruckAppearance,mGrdVwChecklistCustomOption;
	private ImageView mImgVwMoveBack;
	/**
	 * Reassigned for each grid that gets an adapter, so after setup it refers only to the last one
	 * built, which is the custom option grid's in both paths.
	 */
	private CustomGridViewAdapter mCustomGridViewAdapter;
	private TextView mTxtVwTractorNumber, mTxtVwTrailerNumber, mTvCustomOption;
	private ScrollView mScrlVwFormScroller;
	private EditText mEdTxtOdometerReading;
	private RelativeLayout mRelLytBaseViewHolder;
	private SharedPreferences mSharedPreferences;
	/**
	 * Scratch holder in fillHistoryData for each Yes/No section flag parsed from the record before
	 * it is stored on the singleton.
	 */
	private Boolean value;
	/**
	 * Declared but not read or assigned anywhere in this class.
	 */
	DbHelper mDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Private mode; these preferences keep the last odometer, truck and trailer
		// values between inspections.
		mSharedPreferences = getSharedPreferences("inspection_app_prefs", MODE_PRIVATE);
		// Must precede setContentView, because Android rejects a window feature requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inspection_checklist);

		// Views are looked up first because the listener setup and both fill paths below
		// dereference these fields.
		initializeLayout();
		setOnClickListners();
		setOnTouchListner();
		
		// Static flag read from HistoryActivity. In history mode the saved record, not the
		// preferences, supplies the header fields, the checked states and the section flags.
		if (HistoryActivity.isFromHistoryActivity) {
			fillHistoryData();

		} else {
			// For a new inspection, adapters are built first and the header fields are then filled
			// from preferences. A missing key gives an empty field, so on a first run all three
			// start blank. The odometer value is the one validateInputs saved last time.
			setGridViewAdapters();
			
			mEdTxtOdometerReading.setText(mSharedPreferences.getString("value_odometer",""));
			mTxtVwTractorNumber.setText(mSharedPreferences.getString("value_truck_number",""));
			mTxtVwTrailerNumber.setText(mSharedPreferences.getString("value_trailer_number",""));
		}
		
		// Only the header label is hidden here; the custom grid keeps whatever adapter it was
		// given.
		if(AppSingleton.getInstance().customOptionsArray.length<1)
		{
			mTvCustomOption.setVisibility(View.GONE);
		}
		// These flag checks must follow fillHistoryData, which overwrites each flag from the
		// record. Run earlier, they would show the sections of the current settings instead of
		// those the record had. Each hidden section also hides its heading label, looked up by id.
		if (AppSingleton.getInstance().isTrailorcheck() == false) {
			((TextView) findViewById(R.id.txtVwTrailerNumbertag))
					.setVisibility(View.GONE);
			mTxtVwTrailerNumber.setVisibility(View.GONE);
			mGrdVwChecklistTrailor.setVisibility(View.GONE);
		} else {
			((TextView) findViewById(R.id.txtVwTrailerNumbertag))
					.setVisibility(View.VISIBLE);
			mTxtVwTrailerNumber.setVisibility(View.VISIBLE);
			mGrdVwChecklistTrailor.setVisibility(View.VISIBLE);
		}
		
		if (AppSingleton.getInstance().isTruckApperanceCheck() == false) {
			((TextView) findViewById(R.id.tv_truck_app_tag))
					.setVisibility(View.GONE);
			mGvTruckAppearance.setVisibility(View.GONE);		
		} else {
			((TextView) findViewById(R.id.tv_truck_app_tag))
					.setVisibility(View.VISIBLE);
			mGvTruckAppearance.setVisibility(View.VISIBLE);		
		}
		
		if (AppSingleton.getInstance().isPropaneEquipCheck() == false) {
			((TextView) findViewById(R.id.tv_propane_eq_tag))
					.setVisibility(View.GONE);
			mGvPropaneEqt.setVisibility(View.GONE);		
		} else {
			((TextView) findViewById(R.id.tv_propane_eq_tag))
					.setVisibility(View.VISIBLE);
			mGvPropaneEqt.setVisibility(View.VISIBLE);		
		}
		
		if (AppSingleton.getInstance().isFluidLevelCheck() == false) {
			((TextView) findViewById(R.id.tv_fluid_tag))
					.setVisibility(View.GONE);
			mGvFluidLevels.setVisibility(View.GONE);		
		} else {
			((TextView) findViewById(R.id.tv_fluid_tag))
					.setVisibility(View.VISIBLE);
			mGvFluidLevels.setVisibility(View.VISIBLE);		
		}
	}

	/**
	 * Case-insensitive, so "Yes", "YES" and "yes" all give true, and any other text gives false. A
	 * null argument throws NullPointerException, which the catch in fillHistoryData absorbs.
	 */
	private Boolean stringtoBoolean(String isToShow) {
		if (isToShow.equalsIgnoreCase("yes"))
			return true;
		else
			return false;
	}

	/**
	 * Rebuilds the screen from one saved inspection. The tractor and custom grids always get a
	 * prefilled adapter; the other four sections get one only when the record's flag says the
	 * section was present.
	 */
	private void fillHistoryData() {
		try {
			// Every later read in this method and the prefill methods uses this same index, so
			// each per-section list on AppSingleton must stay aligned with arrayListInformation.
			InformationData mData = AppSingleton.arrayListInformation
					.get(HistoryActivity.itemSelcted);
			mTxtVwTractorNumber.setText(mData.getTruck_tractor_reading());
			mTxtVwTrailerNumber.setText(mData.getTrailor_no());
			mEdTxtOdometerReading.setText(mData.getOdometer_reading());
			// Fills the tractor array before the adapter is created, since the adapter is handed
			// the array from getPrefilDataTractorChecklist(), which this call has just written.
			setHistoryPrefillTractor();

			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
					.getInstance().getCheckListItemsTractor(), true, AppSingleton
					.getInstance().getPrefilDataTractorChecklist(), 1);
			mGrdVwChecklistTractor.setAdapter(mCustomGridViewAdapter);
			
			// Section flags in the record are Yes/No strings parsed by stringtoBoolean, while the
			// per-item answers read by the prefill methods are compared against "true".
			value = stringtoBoolean(AppSingleton.arrayListInformation.get(
					HistoryActivity.itemSelcted).getFluidLevelPresent());
			// Writing the record's flags onto the singleton is what makes the visibility checks in
			// onCreate, and any later reader, follow this record.
			AppSingleton.getInstance().setFluidLevelCheck(value);
			
			value = stringtoBoolean(AppSingleton.arrayListInformation.get(
					HistoryActivity.itemSelcted).getPropaneEqPresent());
			AppSingleton.getInstance().setPropaneEquipCheck(value);

			value = stringtoBoolean(AppSingleton.arrayListInformation.get(
					HistoryActivity.itemSelcted).getTruckAppPresent());
			AppSingleton.getInstance().setTruckApperanceCheck(value);

			value = stringtoBoolean(AppSingleton.arrayListInformation.get(
					HistoryActivity.itemSelcted).getTrilorPresent());
			AppSingleton.getInstance().setTrailorcheck(value);
			// A section the record lacks gets neither prefill nor adapter, and onCreate hides its
			// grid.
			if (AppSingleton.getInstance().isTrailorcheck()) {
				setHistoryPrefillTrailor();
				mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
						.getInstance().getChecklistItemsTrailer(), true, AppSingleton
						.getInstance().getPrefilDataTrailerChecklist(), 2);
				mGrdVwChecklistTrailor.setAdapter(mCustomGridViewAdapter);

			}

			if (AppSingleton.getInstance().isTruckApperanceCheck()) {
				setHistoryPrefillTruckAppearance();
				mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
						.getInstance().getChecklistTruckAppearance(), true,
						AppSingleton.getInstance().getPrefilDataTruckAppearance(),
						4);
				mGvTruckAppearance.setAdapter(mCustomGridViewAdapter);
			}

			if (AppSingleton.getInstance().isPropaneEquipCheck()) {
				setHistoryPrefillPropaneEquipment();
				mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
						.getInstance().getChecklistPropaneequipment(), true,
						AppSingleton.getInstance().getPrefilDataPropaneequipments(),
						5);
				mGvPropaneEqt.setAdapter(mCustomGridViewAdapter);
			}
			if (AppSingleton.getInstance().isFluidLevelCheck()	) {
				setHistoryPrefillFluidLevel();
				mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
						.getInstance().getChecklistFluidLevels(), true,
						AppSingleton.getInstance().getPrefilDataFluidLevels(), 6);
				mGvFluidLevels.setAdapter(mCustomGridViewAdapter);
			}
			// Runs before the adapter is built, so customOptions and the checked array already
			// hold the record's values when the grid reads them.
			setHistoryPrefillCustomOption();
			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton.getInstance().getChecklistCustomOption(),
					true, AppSingleton.getInstance().getPrefilDataCustomOptionCheckList(), 3);
			mGrdVwChecklistCustomOption.setAdapter(mCustomGridViewAdapter);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Copies the selected record's six fluid-level answers into slots 0 to 5. A field equal to
	 * "true" in any letter case checks the slot and any other text clears it. Every slot is
	 * written, so nothing from an earlier record survives.
	 */
	private void setHistoryPrefillFluidLevel() {

		FluidLevels mFluidLevels = AppSingleton.getArrayListFluidLevels().get(
				HistoryActivity.itemSelcted);

		if (mFluidLevels.getAir_tank_drain().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[0] = true;
		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[0] = false;
		}

		if (mFluidLevels.getBattery_level().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[1] = true;
		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[1] = false;
		}

		if (mFluidLevels.getBrake_fluid().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[2] =true;
		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[2] = false;
		}

		if (mFluidLevels.getPower_steering().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[3] = true;

		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[3] = false;

		}
		if (mFluidLevels.getOil_level().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[4] = true;

		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[4] = false;
		}
		if (mFluidLevels.getWater().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataFluidLevels[5] = true;

		} else {
			AppSingleton.getInstance().prefilDataFluidLevels[5] = false;
		}

	}

	/**
	 * Same mapping for twelve propane-equipment fields into slots 0 to 11. Each slot number is the
	 * grid position that the propane click listener toggles, so it must line up with the item at
	 * that position in the grid.
	 */
	private void setHistoryPrefillPropaneEquipment() {

		PropaneEquipment mPropaneEquipment = AppSingleton.getArrayListPropaneEquip()
				.get(HistoryActivity.itemSelcted);

		if (mPropaneEquipment.getChock_blocks().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[0] = true;
		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[0] = false;
		}

		if (mPropaneEquipment.getControls().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[1] = true;
		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[1] = false;
		}

		if (mPropaneEquipment.getDelivery_hose().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[2] = true;
		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[2] = false;
		}

		if (mPropaneEquipment.getFittings().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[3] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[3] = false;

		}
		if (mPropaneEquipment.getHose_end_valve().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[4] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[4] = false;
		}
		if (mPropaneEquipment.getInternal_valve().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[5] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[5] = false;
		}
		if (mPropaneEquipment.getMeter_parts().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[6] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[6] = false;
		}
		if (mPropaneEquipment.getPump().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[7] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[7] = false;
		}
		if (mPropaneEquipment.getRemote_shut_off().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[8] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[8] = false;
		}
		if (mPropaneEquipment.getTank().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[9] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[9] = false;
		}
		if (mPropaneEquipment.getValves().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[10] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[10] = false;
		}
		if (mPropaneEquipment.getFire_extinguisher().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataPropaneequipments[11] = true;

		} else {
			AppSingleton.getInstance().prefilDataPropaneequipments[11] = false;
		}
	}

	/**
	 * Maps seven truck-appearance fields onto slots 0 to 6. Each slot is set true only for a
	 * case-insensitive "true".
	 */
	private void setHistoryPrefillTruckAppearance() {
		TruckApperance mTruckApp = AppSingleton.getArrayListTruckAppearance()
				.get(HistoryActivity.itemSelcted);

		if (mTruckApp.getInside_dash().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[0] = true;
		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[0] = false;
		}

		if (mTruckApp.getDash_Seat_Cab_Door_Kicks().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[1] = true;
		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[1] = false;
		}

		if (mTruckApp.getJams_Mats().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[2] = true;
		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[2] = false;
		}

		if (mTruckApp.getWindows_etc().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[3] = true;

		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[3] = false;

		}
		if (mTruckApp.getChrome_waxed_polished().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[4] = true;

		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[4] = false;

		}
		if (mTruckApp.getWheels_highlighted().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[5] = true;

		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[5] = false;

		}
		if (mTruckApp.getUnder_hood_clean_Dirt_Grease().equalsIgnoreCase(
				"true")) {
			AppSingleton.getInstance().prefilDataTruckAppearance[6] = true;

		} else {
			AppSingleton.getInstance().prefilDataTruckAppearance[6] = false;

		}

	}

	/**
	 * Unlike the other prefill methods, this one replaces the option names as well as their
	 * checked states.
	 */
	private void setHistoryPrefillCustomOption() {
		
		CustomOptionCheckList mCustomList = AppSingleton.getArrayListCustomOption()
				.get(HistoryActivity.itemSelcted);

		// The record's own names, the first No_of_Items of them, replace the settings' list that
		// the grid, the remarks, the preview and the PDF read; a new draft and the settings screen
		// reload it from the preferences. With zero items the list stays empty and no custom
		// section is shown.
		AppSingleton.customOptions.clear();
		if (mCustomList.getNo_of_items() != 0) {

			// Ten slots match the ten name getters; the adapter built after this method sizes the
			// array again to the list, which the header check in onCreate then reads.
			AppSingleton.getInstance().customOptionsArray = new String[10];
			AppSingleton.getInstance().customOptionsArray[0] = mCustomList.getName1();
			AppSingleton.getInstance().customOptionsArray[1] = mCustomList.getName2();
			AppSingleton.getInstance().customOptionsArray[2] = mCustomList.getName3();
			AppSingleton.getInstance().customOptionsArray[3] = mCustomList.getName4();
			AppSingleton.getInstance().customOptionsArray[4] = mCustomList.getName5();
			AppSingleton.getInstance().customOptionsArray[5] = mCustomList.getName6();
			AppSingleton.getInstance().customOptionsArray[6] = mCustomList.getName7();
			AppSingleton.getInstance().customOptionsArray[7] = mCustomList.getName8();
			AppSingleton.getInstance().customOptionsArray[8] = mCustomList.getName9();
			AppSingleton.getInstance().customOptionsArray[9] = mCustomList.getName10();
			// subList(0, n) needs n from 0 to 10; a count above ten or below zero throws, and
			// fillHistoryData catches it. For example, a count of 3 adds the names from getName1
			// to getName3 and drops the other seven.
			AppSingleton.customOptions.addAll(Arrays.asList(AppSingleton.getInstance().customOptionsArray)
					.subList(0, mCustomList.getNo_of_items()));

			// A fresh ten-slot array drops any states left by a previous record. All ten values
			// are then read whatever the count, so each getValue must return a string.
			AppSingleton.getInstance().prefilDataCustomOptionCheckList  = new boolean[] { false, false, false,
	false, false, false, false, false, false, false };
			
			if (mCustomList.getValue1().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[0] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[0] = false;
			}
			
			if (mCustomList.getValue2().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[1] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[1] = false;
			}
			
			if (mCustomList.getValue3().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[2] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[2] = false;
			}
			
			if (mCustomList.getValue4().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[3] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[3] = false;
			}
			
			if (mCustomList.getValue5().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[4] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[4] = false;
			}
			
			if (mCustomList.getValue6().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[5] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[5] = false;
			}
			
			if (mCustomList.getValue7().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[6] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[6] = false;
			}
			
			if (mCustomList.getValue8().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[7] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[7] = false;
			}
			
			if (mCustomList.getValue9().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[8] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[8] = false;
			}
			
			if (mCustomList.getValue10().equalsIgnoreCase("true")) {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[9] = true;
			} else {
				AppSingleton.getInstance().prefilDataCustomOptionCheckList[9] = false;
			}
			
		} 
	}
	


	/**
	 * Copies twelve trailer fields into slots 0 to 11 with the same case-insensitive "true" test.
	 * It is called only when the record's trailer flag is set.
	 */
	private void setHistoryPrefillTrailor() {

		TrailorCheckList mTrailorList = AppSingleton.getArrayListTrailor().get(
				HistoryActivity.itemSelcted);

		if (mTrailorList.getBrake_connections().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[0] = true;
		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[0] = false;
		}

		if (mTrailorList.getBrakes().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[1] = true;
		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[1] = false;
		}

		if (mTrailorList.getCoupling_devices().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[2] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[2] = false;
		}

		if (mTrailorList.getCoupling_king_pin().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[3] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[3] = false;

		}
		if (mTrailorList.getHitch().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[4] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[4] = false;

		}
		if (mTrailorList.getLanding_gear().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[5] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[5] = false;

		}
		if (mTrailorList.getLights_all().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[6] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[6] = false;
		}
		if (mTrailorList.getReflectors_reflective_tape().equalsIgnoreCase(
				"true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[7] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[7] = false;
		}
		if (mTrailorList.getSuspension_system().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[8] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[8] = false;
		}
		if (mTrailorList.getTires().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[9] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[9] = false;
		}
		if (mTrailorList.getWheels_and_rims().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[10] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[10] = false;
		}
		if (mTrailorList.getOther().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTrailerChecklist[11] = true;

		} else {
			AppSingleton.getInstance().prefilDataTrailerChecklist[11] = false;
		}

	}

	/**
	 * Maps the selected record's 39 tractor fields onto slots 0 to 38 of the tractor array. This
	 * section is filled for every history record, whatever its flags.
	 */
	private void setHistoryPrefillTractor() {
		TractorCheckList mTractorList = AppSingleton.getArrayListTractor().get(
				HistoryActivity.itemSelcted);

		if (mTractorList.getAir_compressor().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[0] = true;
		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[0] = false;
		}

		if (mTractorList.getAir_lines().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[1] = true;
		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[1] = false;
		}

		if (mTractorList.getBattery().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[2] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[2] = false;
		}

		if (mTractorList.getBelts_and_hoses().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[3] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[3] = false;

		}
		if (mTractorList.getBody().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[4] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[4] = false;

		}
		if (mTractorList.getBrake_accessories().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[5] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[5] = false;

		}
		if (mTractorList.getBrakes_parking().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[6] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[6] = false;
		}
		if (mTractorList.getBrakes_service().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[7] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[7] = false;
		}
		if (mTractorList.getClutch().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[8] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[8] = false;
		}
		if (mTractorList.getCoupling_devices().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[9] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[9] = false;
		}
		if (mTractorList.getDefroster_heater().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[10] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[10] = false;
		}
		if (mTractorList.getDrive_line().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[11] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[11] = false;
		}
		if (mTractorList.getEngine().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[12] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[12] = false;
		}
		if (mTractorList.getExhaust().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[13] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[13] = false;
		}

		if (mTractorList.getFifth_wheel().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[14] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[14] = false;
		}

		if (mTractorList.getFluid_levels().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[15] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[15] = false;
		}

		if (mTractorList.getFrame_and_assembly().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[16] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[16] = false;
		}
		if (mTractorList.getFront_axle().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[17] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[17] = false;
		}
		if (mTractorList.getFuel_tanks().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[18] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[18] = false;
		}
		if (mTractorList.getHorn().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[19] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[19] = false;
		}
		if (mTractorList.getLights().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[20] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[20] = false;
		}
		if (mTractorList.getMirrors().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[21] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[21] = false;
		}
		if (mTractorList.getMuffler().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[22] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[22] = false;
		}
		if (mTractorList.getOil_pressure().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[23] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[23] = false;
		}

		if (mTractorList.getRadiator().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[24] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[24] = false;
		}

		if (mTractorList.getRear_end().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[25] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[25] = false;
		}

		if (mTractorList.getReflectors().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[26] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[26] = false;
		}

		if (mTractorList.getSafety_equipment().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[27] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[27] = false;
		}
		if (mTractorList.getStarter().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[28] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[28] = false;
		}
		if (mTractorList.getSteering().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[29] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[29] = false;
		}
		if (mTractorList.getSuspension_system().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[30] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[30] = false;
		}
		if (mTractorList.getTire_chains().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[31] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[31] = false;
		}
		if (mTractorList.getTires().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[32] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[32] = false;
		}
		if (mTractorList.getTransmission().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[33] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[33] = false;
		}
		if (mTractorList.getTrip_recorder().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[34] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[34] = false;
		}
		if (mTractorList.getWheels_and_rims().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[35] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[35] = false;
		}
		if (mTractorList.getWindows().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[36] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[36] = false;
		}
		if (mTractorList.getWindshield_wipers().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[37] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[37] = false;
		}
		if (mTractorList.getOther().equalsIgnoreCase("true")) {
			AppSingleton.getInstance().prefilDataTractorChecklist[38] = true;

		} else {
			AppSingleton.getInstance().prefilDataTractorChecklist[38] = false;
		}

	}

	/**
	 * Each id must exist in activity_inspection_checklist. Otherwise findViewById returns null and
	 * the first use of that field in onCreate throws.
	 */
	private void initializeLayout() {
		mTvCustomOption=(TextView)findViewById(R.id.tv_custm_chkList);
		
		mImgVwMoveBack = (ImageView) findViewById(R.id.imgvwTrackBackPressCheckList);
		mGrdVwChecklistTractor = (ExpandableGridView) findViewById(R.id.grdvwCheclistItems);
		mGrdVwChecklistTrailor = (ExpandableGridView) findViewById(R.id.grdvwCheclistItemsTrailers);
		mGrdVwChecklistCustomOption=(ExpandableGridView) findViewById(R.id.grdvwCheclistCustomOptions);
		mGvFluidLevels=(ExpandableGridView) findViewById(R.id.grdvwCheclistFluidLevels);
		mGvPropaneEqt=(ExpandableGridView) findViewById(R.id.grdvwCheclistPropaneEquipment);
		mGvTruckAppearance=(ExpandableGridView) findViewById(R.id.grdvwCheclistTruckAppearance);
		mGrdVwChecklistTractor.setExpanded(true);
		mGrdVwChecklistTrailor.setExpanded(true);
		mGrdVwChecklistCustomOption.setExpanded(true);
		mGvFluidLevels.setExpanded(true);
		mGvPropaneEqt.setExpanded(true);
		mGvTruckAppearance.setExpanded(true);

		mBtnLaunchRemarksActivity = (Button) findViewById(R.id.btnNext);
		mScrlVwFormScroller = (ScrollView) findViewById(R.id.scrlvwDataFeildsContainer);
		mTxtVwTractorNumber = (TextView) findViewById(R.id.txtvwTractorNumber);
		mEdTxtOdometerReading = (EditText) findViewById(R.id.edtxtOdometerReading);
		mTxtVwTrailerNumber = (TextView) findViewById(R.id.txtvwTrailerNumberValue);
		mRelLytBaseViewHolder = (RelativeLayout) findViewById(R.id.rellytBaseViewHolder);
	}

	private void setOnClickListners() {

		// The remarks screen opens only when the odometer passes validateInputs. This activity is
		// not finished, so returning from remarks shows it again with its state intact.
		mBtnLaunchRemarksActivity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (validateInputs()) {
					removeEditTextFocus();
					startActivity(new Intent(ActivityChecklist.this,
							ActivityRemarks.class));
				}
			}
		});

		mImgVwMoveBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the screen without validating or saving the odometer.
				finish();
			}
		});

		// Each grid tap toggles the checked state of the tapped item
		mGrdVwChecklistTractor
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Flips the slot at the tapped position. The array must have at least as
						// many slots as the grid has items, or a tap on a later item throws
						// ArrayIndexOutOfBoundsException.
						if (AppSingleton.getInstance()
								.getPrefilDataTractorChecklist()[position] == false) {
							AppSingleton.getInstance()
									.getPrefilDataTractorChecklist()[position] = true;

						} else {
							AppSingleton.getInstance()
									.getPrefilDataTractorChecklist()[position] = false;
						}
					}
				});
				mGrdVwChecklistCustomOption
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Toggles the custom option array; in history mode this is the ten-slot
						// array that setHistoryPrefillCustomOption just created.
						if (AppSingleton.getInstance()
								.getPrefilDataCustomOptionCheckList()[position] == false) {
							AppSingleton.getInstance()
									.getPrefilDataCustomOptionCheckList()[position] = true;

						} else {
							AppSingleton.getInstance()
									.getPrefilDataCustomOptionCheckList()[position] = false;
						}
					}
				});

		mGrdVwChecklistTrailor
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Trailer taps can only arrive while the trailer grid is visible, which
						// onCreate ties to isTrailorcheck().
						if (AppSingleton.getInstance()
								.getPrefilDataTrailerChecklist()[position] == false) {
							AppSingleton.getInstance()
									.getPrefilDataTrailerChecklist()[position] = true;

						} else {
							AppSingleton.getInstance()
									.getPrefilDataTrailerChecklist()[position] = false;
						}
					}
				});
		
		
		mGvFluidLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Same toggle for fluid levels: slot 2 goes from false to true on the first tap
				// and back to false on the second.
				if (AppSingleton.getInstance().getPrefilDataFluidLevels()[position] == false) {
					AppSingleton.getInstance().getPrefilDataFluidLevels()[position] = true;
					
				} else {
					AppSingleton.getInstance().getPrefilDataFluidLevels()[position] = false;
				}
			}
		});
		mGvPropaneEqt.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Propane taps flip slots 0 to 11, the same slots
				// setHistoryPrefillPropaneEquipment fills.
				if (AppSingleton.getInstance().getPrefilDataPropaneequipments()[position] == false) {
					AppSingleton.getInstance().getPrefilDataPropaneequipments()[position] = true;
					
				} else {
					AppSingleton.getInstance().getPrefilDataPropaneequipments()[position] = false;
				}
			}
		});
		mGvTruckAppearance.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Truck appearance taps flip slots 0 to 6, the range
				// setHistoryPrefillTruckAppearance fills.
				if (AppSingleton.getInstance().getPrefilDataTruckAppearance()[position] == false) {
					AppSingleton.getInstance().getPrefilDataTruckAppearance()[position] = true;
					
				} else {
					AppSingleton.getInstance().getPrefilDataTruckAppearance()[position] = false;
				}
			}
		});
	}

	/**
	 * Builds adapters for a new inspection with the four-argument constructor, which gets no
	 * prefill array. The tractor and custom grids always get one. The trailer, truck appearance,
	 * propane and fluid grids get one only when their singleton flag is set, the same flags
	 * onCreate uses to hide them.
	 */
	private void setGridViewAdapters() {
		mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
				.getInstance().getCheckListItemsTractor(), false, 1);
		mGrdVwChecklistTractor.setAdapter(mCustomGridViewAdapter);

		if (AppSingleton.getInstance().isTrailorcheck()) {
			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
					.getInstance().getChecklistItemsTrailer(), false, 2);
			mGrdVwChecklistTrailor.setAdapter(mCustomGridViewAdapter);
		}
		if (AppSingleton.getInstance().isTruckApperanceCheck()) {
			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
					.getInstance().getChecklistTruckAppearance(), false, 4);
			mGvTruckAppearance.setAdapter(mCustomGridViewAdapter);
		}
		
		if (AppSingleton.getInstance().isPropaneEquipCheck()) {
			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
					.getInstance().getChecklistPropaneequipment(), false, 5);
			mGvPropaneEqt.setAdapter(mCustomGridViewAdapter);
		}
		
		if (AppSingleton.getInstance().isFluidLevelCheck()) {
			mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton
					.getInstance().getChecklistFluidLevels(), false, 6);
			mGvFluidLevels.setAdapter(mCustomGridViewAdapter);
		}
		
		mCustomGridViewAdapter = new CustomGridViewAdapter(this, AppSingleton.getInstance().getChecklistCustomOption(),
				false, 3);
		mGrdVwChecklistCustomOption.setAdapter(mCustomGridViewAdapter);

	}

	/**
	 * Hides the soft keyboard whenever the background or the scroll area is touched, so tapping
	 * outside the odometer field dismisses it.
	 */
	private void setOnTouchListner() {

		mRelLytBaseViewHolder.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard(v);
				// Returning false leaves the event unconsumed, so the scroll view still scrolls
				// and its children still receive the touch.
				return false;
			}
		});

		mScrlVwFormScroller.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard(v);
				// Same as the base layout listener: it only hides the keyboard and lets scrolling
				// go on.
				return false;
			}
		});
	}

	private void removeEditTextFocus() {
	}

	/**
	 * HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED. Any view in the
	 * window can be passed, since only its window token is used.
	 */
	protected void hideKeyboard(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Only the odometer is required; the tractor and trailer numbers are not checked. The reading
	 * is trimmed, so "   " fails with a toast while " 12345 " passes and is stored as "12345".
	 */
	private boolean validateInputs() {
		boolean isValid = true;

		if ((mEdTxtOdometerReading.getText().toString().trim()
				.equalsIgnoreCase(""))) {
			Toast.makeText(this, "Please enter Odometer reading ",
					Toast.LENGTH_LONG).show();
			isValid = false;

		} else {
			// Saved under the key that onCreate reads in the non-history path, so the next new
			// inspection starts with this reading. The singleton copy is what later screens in
			// this run can read.
			writeDataInSharedPreference("value_odometer", mEdTxtOdometerReading
					.getText().toString().trim());
			AppSingleton.getInstance().setStrOdometerReading(
					mEdTxtOdometerReading.getText().toString().trim());
		}
		return isValid;
	}


	/**
	 * commit() writes to storage before it returns, so the value is saved before the remarks
	 * screen starts. Its success flag is not checked here.
	 */
	private void writeDataInSharedPreference(String key, String value) {

		mSharedPreferences.edit().putString(key, value).commit();
	}
}
