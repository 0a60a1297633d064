/*
 * Finishes a vehicle inspection: the screen collects remarks, three condition checkboxes and three
 * signatures, then on submit writes the whole inspection to the database and opens the preview
 * screen. Signatures are captured by launching ActivitySignatureCapture for a result and reading
 * the drawn bitmap back from AppSingleton, which also holds the checklist answers gathered on
 * earlier screens. Submit runs in a fixed order: validateInputs copies the form state into
 * AppSingleton, storeInfoTableValues builds the summary InformationData row from that state and
 * from shared preferences, and storeGridValuesInDB saves one record per checklist grid. When
 * HistoryActivity's static flag is set, onCreate instead fills the form from a stored
 * InformationData entry.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.dratezo.dvir.data.CustomOptionCheckList;
import com.dratezo.dvir.data.DbHelper;
import com.dratezo.dvir.data.FluidLevels;
import com.dratezo.dvir.data.InformationData;
import com.dratezo.dvir.data.PropaneEquipment;
import com.dratezo.dvir.data.TractorCheckList;
import com.dratezo.dvir.data.TrailorCheckList;
import com.dratezo.dvir.data.TruckApperance;

import java.io.ByteArrayOutputStream;

public class ActivityRemarks extends Activity {
	/**
	 * Per-grid answer arrays, refilled from AppSingleton at the start of each store method; each
	 * setter reads a fixed index, so each array must be at least as long as its method needs
	 * (tractor 39, trailer 12, propane 12, truck appearance 7, fluid levels 6 entries).
	 */
	String[] mTractorCheck;
	String[] mFluidLevels;
	String[] mPropaneEquipmt;
	String[] mTruckAppearance;
	String[] mTrailorcheck;
	/**
	 * mCustomCheckNames holds the custom item labels and mCustomCheck their answers at matching
	 * indices; the labels' length alone picks how many slots storeCustomOptionCheckListInDB fills.
	 */
	String[] mCustomCheck;
	String[] mCustomCheckNames;

	InformationData mInfoData;
	private SharedPreferences mSharedPreferences;
	/**
	 * Record objects rebuilt on every submit; they are kept as fields only so the store methods
	 * can reach them.
	 */
	CustomOptionCheckList cutomOption;
	TractorCheckList tractorCheckList;
	TrailorCheckList trailorCheckList;
	TruckApperance truckAppearanceCheckList;
	PropaneEquipment propaneEquipCheckList;
	FluidLevels fluidLevelsCheckList;
	/**
	 * Reassigned by each store method, which opens a fresh helper, requests a writable database,
	 * inserts one record and closes it before the next step runs.
	 */
	DbHelper mDbHelper;

	/**
	 * Request codes passed to startActivityForResult; onActivityResult matches on them to decide
	 * which ImageView and tap-to-edit label to update.
	 */
	private final int CAPTURE_DRIVER_SIGNATURE_REPORTING = 100,
			CAPTURE_MECHANIC_SIGNATURE = 101,
			CAPTURE_DRIVER_SIGNATURE_REVIEWING = 102;

	private ScrollView mScrlVwFormScroller;
	private EditText mEdTxtRemarks;
	private Button mBtnSubmitForm;

	private ImageView mIvDriverSignatureReporting, mIvDriverSignatureReviewing,
			mIvMechanicSignature, mImgVwMoveBack;

	private TextView mTxtVwDriverTagPrimary, mTxtVwDriverTagSecondary,
			mTxtVwMechanicTag;

	private RelativeLayout mRelLtyDriverSignatureReporting,
			mRelLtyDriverSignatureReviewing, mRelLtyMechanicSignature,
			mRelLytBaseViewHolder;

	private CheckBox mChkBxConditionSatisfactory, mChkBxDefectsCorrected,
			mChkBxCorrectionNotRequired;

	private LinearLayout mLinLytSignatureContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Title Bar Gone
		setContentView(R.layout.activity_remarks);
		// Preferences file whose value_* keys (carrier, address, odometer, trailer and truck
		// numbers) storeInfoTableValues copies into the summary row.
		mSharedPreferences = getSharedPreferences("inspection_app_prefs",
				MODE_PRIVATE);
		// Views must be looked up before listeners are attached to them or history data is written
		// into them, so these calls keep this order.
		initializeLayout();
		setOnClickListners();
		setOnTouchLisnters();
		// Static flag and index set by HistoryActivity; when the flag is true the form reopens a
		// saved inspection instead of starting blank.
		if (HistoryActivity.isFromHistoryActivity) {
			fillHistoryData();
		}
	}

	/**
	 * Restores remarks, checkboxes and signature images from the selected entry of
	 * AppSingleton.arrayListInformation. Flags are compared against "true" ignoring case, the same
	 * strings storeInfoTableValues writes, so any other value, such as "false", unchecks the box.
	 * setChecked does not fire the click listeners, so the singleton flags only catch up when
	 * validateInputs runs on submit.
	 */
	private void fillHistoryData() {
		try {
			InformationData mData = AppSingleton.arrayListInformation
					.get(HistoryActivity.itemSelcted);
			mEdTxtRemarks.setText(mData.getRemarks());
			if (mData.getCondition_satisfatcory().equalsIgnoreCase("true")) {
				mChkBxConditionSatisfactory.setChecked(true);
			} else {
				mChkBxConditionSatisfactory.setChecked(false);
			}

			if (mData.getDefects_corrected().equalsIgnoreCase("true")) {
				mChkBxDefectsCorrected.setChecked(true);
			} else {
				mChkBxDefectsCorrected.setChecked(false);
			}

			if (mData.getDefects_need_not_corrected().equalsIgnoreCase("true")) {
				mChkBxCorrectionNotRequired.setChecked(true);
			} else {
				mChkBxCorrectionNotRequired.setChecked(false);
			}

			// Signatures were stored as PNG bytes by convertBitmapToByteArray and are decoded back
			// here; the tap-to-edit labels stay visible because only onActivityResult hides them.
			mIvDriverSignatureReporting.setImageBitmap(getBitmap(mData
					.getDriver_reporting_signature()));
			mIvDriverSignatureReviewing.setImageBitmap(getBitmap(mData
					.getDriver_reviewing_signature()));
			mIvMechanicSignature.setImageBitmap(getBitmap(mData
					.getMechanic_signature()));

		} catch (Exception e) {
			// Any exception, such as an index outside the list or a null field, stops filling at
			// that point; widgets already set keep their new values and the rest stay as laid out.
			e.printStackTrace();
		}
	}

	/**
	 * Decodes the whole array as one encoded image; BitmapFactory returns null when the bytes
	 * cannot be decoded, which clears the ImageView, and a null array throws on reading its
	 * length.
	 */
	public Bitmap getBitmap(byte[] bitmap) {
		return BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
	}

	/**
	 * Method to initialize layout items
	 * */
	private void initializeLayout() {
		mScrlVwFormScroller = (ScrollView) findViewById(R.id.scrlvwDataFeildsContainer);
		mEdTxtRemarks = (EditText) findViewById(R.id.edtxtRemarks);

		mBtnSubmitForm = (Button) findViewById(R.id.btnNextSubmit);

		mRelLtyDriverSignatureReporting = (RelativeLayout) findViewById(R.id.relLytDriverSignatureContainerReporting);
		mRelLtyMechanicSignature = (RelativeLayout) findViewById(R.id.relLytMechanicSignatureContainer);
		mRelLtyDriverSignatureReviewing = (RelativeLayout) findViewById(R.id.relLytDriverSignatureContainerReviewing);

		mTxtVwDriverTagPrimary = (TextView) findViewById(R.id.txtvwtapToEditDriverPrimary);
		mTxtVwDriverTagSecondary = (TextView) findViewById(R.id.txtvwtapToEditDriverSecondary);
		mTxtVwMechanicTag = (TextView) findViewById(R.id.txtvwtapToEditMechanicSecondary);

		mIvDriverSignatureReporting = (ImageView) findViewById(R.id.imgvwDriverSignatureReporting);
		mIvDriverSignatureReviewing = (ImageView) findViewById(R.id.imgvwDriverSignatureReviewing);
		mIvMechanicSignature = (ImageView) findViewById(R.id.imgvwMechanicSignatureInstance);
		mImgVwMoveBack = (ImageView) findViewById(R.id.imgvwTrackBackPress);
		mRelLytBaseViewHolder = (RelativeLayout) findViewById(R.id.rellytBaseViewHolder);
		mChkBxConditionSatisfactory = (CheckBox) findViewById(R.id.chkbxConditionSatisfactory);
		mChkBxDefectsCorrected = (CheckBox) findViewById(R.id.chkbxDefectsCorrected);
		mChkBxCorrectionNotRequired = (CheckBox) findViewById(R.id.chkbxCorrectionNotRequired);
		mLinLytSignatureContainer = (LinearLayout) findViewById(R.id.linlytSignatureContainer);

	}

	/**
	 * Saves each checklist grid as its own record in a fixed sequence; because every step opens
	 * and closes its own DbHelper, a failure in one step leaves the records written before it in
	 * place.
	 */
	private void storeGridValuesInDB() {
		/**
		 * Tractor check list Database update
		 * */
		storeTractorCheckListInDB();

		/**
		 * Trailor check list Database update
		 * */
		storeTrailorCheckListInDB();

		/**
		 * Custom option check list Database update
		 * */
		storeCustomOptionCheckListInDB();

		/**
		 * Truck Appearance check list Database update
		 * */
		storeTruckAppearanceinDB();

		/**
		 * Propane Equipment check list Database update
		 * */
		storePropaneEquipinDB();

		/**
		 * Fluid Levels check list Database update
		 * */
		storeFluidLevelsinDB();

	}

	/**
	 * Copies six fluid-level answers in array order and stamps the record with
	 * AppSingleton.getDate_long() and a "yes"/"no" show flag taken from isFluidLevelCheck.
	 */
	private void storeFluidLevelsinDB() {
		mFluidLevels = AppSingleton.getInstance()
				.getStringPrefillFluidLevels();
		fluidLevelsCheckList = new FluidLevels();
		fluidLevelsCheckList.setDate_long(AppSingleton.getDate_long());
		fluidLevelsCheckList.setIsToShow(booleanToString(AppSingleton
				.getInstance().isFluidLevelCheck()));

		// Indices are positional: index 0 must hold the air tank drain answer and index 5 the
		// water answer, so the array has to be built in exactly this order.
		fluidLevelsCheckList.setAir_tank_drain(mFluidLevels[0]);
		fluidLevelsCheckList.setBattery_level(mFluidLevels[1]);
		fluidLevelsCheckList.setBrake_fluid(mFluidLevels[2]);
		fluidLevelsCheckList.setPower_steering(mFluidLevels[3]);
		fluidLevelsCheckList.setOil_level(mFluidLevels[4]);
		fluidLevelsCheckList.setWater(mFluidLevels[5]);

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addFluidLevelsCheckList(fluidLevelsCheckList);
		mDbHelper.close();
	}

	/**
	 * Same pattern as storeFluidLevelsinDB, with twelve propane answers at indices 0 to 11 and the
	 * show flag from isPropaneEquipCheck.
	 */
	private void storePropaneEquipinDB() {
		mPropaneEquipmt = AppSingleton.getInstance()
				.getStringPrefillPropaneEquipment();

		propaneEquipCheckList = new PropaneEquipment();
		propaneEquipCheckList.setDate_long(AppSingleton.getDate_long());
		propaneEquipCheckList.setIsToShow(booleanToString(AppSingleton
				.getInstance().isPropaneEquipCheck()));

		propaneEquipCheckList.setChock_blocks(mPropaneEquipmt[0]);
		propaneEquipCheckList.setControls(mPropaneEquipmt[1]);
		propaneEquipCheckList.setDelivery_hose(mPropaneEquipmt[2]);
		propaneEquipCheckList.setFittings(mPropaneEquipmt[3]);
		propaneEquipCheckList.setHose_end_valve(mPropaneEquipmt[4]);
		propaneEquipCheckList.setInternal_valve(mPropaneEquipmt[5]);
		propaneEquipCheckList.setMeter_parts(mPropaneEquipmt[6]);
		propaneEquipCheckList.setPump(mPropaneEquipmt[7]);
		propaneEquipCheckList.setRemote_shut_off(mPropaneEquipmt[8]);
		propaneEquipCheckList.setTank(mPropaneEquipmt[9]);
		propaneEquipCheckList.setValves(mPropaneEquipmt[10]);
		propaneEquipCheckList.setFire_extinguisher(mPropaneEquipmt[11]);

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addPropaneEquipCheckList(propaneEquipCheckList);
		mDbHelper.close();
	}

	/**
	 * Seven truck appearance answers at indices 0 to 6, with the show flag from
	 * isTruckApperanceCheck.
	 */
	private void storeTruckAppearanceinDB() {
		mTruckAppearance = AppSingleton.getInstance().getStringPrefillTruckAppearance();

		truckAppearanceCheckList = new TruckApperance();
		truckAppearanceCheckList.setDate_long(AppSingleton.getDate_long());
		truckAppearanceCheckList.setIsToShow(booleanToString(AppSingleton
				.getInstance().isTruckApperanceCheck()));

		truckAppearanceCheckList.setInside_dash(mTruckAppearance[0]);
		truckAppearanceCheckList.setDash_Seat_Cab_Door_Kicks(mTruckAppearance[1]);
		truckAppearanceCheckList.setJams_Mats(mTruckAppearance[2]);
		truckAppearanceCheckList.setWindows_etc(mTruckAppearance[3]);
		truckAppearanceCheckList.setChrome_waxed_polished(mTruckAppearance[4]);
		truckAppearanceCheckList.setWheels_highlighted(mTruckAppearance[5]);
		truckAppearanceCheckList.setUnder_hood_clean_Dirt_Grease(mTruckAppearance[6]);

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addTruckAppearanceCheckList(truckAppearanceCheckList);
		mDbHelper.close();
	}

	/**
	 * Maps up to ten custom items into fixed name/value slots. For n labels between 1 and 10,
	 * slots 1..n take mCustomCheckNames[i-1] and mCustomCheck[i-1], and slots n+1..10 are set to
	 * empty strings. Example: three labels fill Name1 to Name3 and Value1 to Value3, and slots 4
	 * through 10 are blanked.
	 */
	private void storeCustomOptionCheckListInDB() {
		cutomOption = new CustomOptionCheckList();
		mCustomCheckNames = AppSingleton.getInstance().getChecklistCustomOption();
		mCustomCheck = AppSingleton.getInstance().getStringPrefillCustomCheckList();

		cutomOption.setDate_long(AppSingleton.getDate_long());
		// The item count comes from AppSingleton.customOptions, a separate source from the labels
		// array that drives the switch below.
		cutomOption.setNo_of_items(AppSingleton.customOptions.size());

		// mCustomCheck must hold at least as many answers as there are labels, or the matching
		// case throws ArrayIndexOutOfBoundsException.
		switch (mCustomCheckNames.length) {

		case 1:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2("");
			cutomOption.setValue2("");
			cutomOption.setName3("");
			cutomOption.setValue3("");
			cutomOption.setName4("");
			cutomOption.setValue4("");
			cutomOption.setName5("");
			cutomOption.setValue5("");
			cutomOption.setName6("");
			cutomOption.setValue6("");
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;
		case 2:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3("");
			cutomOption.setValue3("");
			cutomOption.setName4("");
			cutomOption.setValue4("");
			cutomOption.setName5("");
			cutomOption.setValue5("");
			cutomOption.setName6("");
			cutomOption.setValue6("");
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 3:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4("");
			cutomOption.setValue4("");
			cutomOption.setName5("");
			cutomOption.setValue5("");
			cutomOption.setName6("");
			cutomOption.setValue6("");
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 4:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5("");
			cutomOption.setValue5("");
			cutomOption.setName6("");
			cutomOption.setValue6("");
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 5:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6("");
			cutomOption.setValue6("");
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;
		case 6:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6(mCustomCheckNames[5]);
			cutomOption.setValue6(mCustomCheck[5]);
			cutomOption.setName7("");
			cutomOption.setValue7("");
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 7:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6(mCustomCheckNames[5]);
			cutomOption.setValue6(mCustomCheck[5]);
			cutomOption.setName7(mCustomCheckNames[6]);
			cutomOption.setValue7(mCustomCheck[6]);
			cutomOption.setName8("");
			cutomOption.setValue8("");
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 8:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6(mCustomCheckNames[5]);
			cutomOption.setValue6(mCustomCheck[5]);
			cutomOption.setName7(mCustomCheckNames[6]);
			cutomOption.setValue7(mCustomCheck[6]);
			cutomOption.setName8(mCustomCheckNames[7]);
			cutomOption.setValue8(mCustomCheck[7]);
			cutomOption.setName9("");
			cutomOption.setValue9("");
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;

		case 9:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6(mCustomCheckNames[5]);
			cutomOption.setValue6(mCustomCheck[5]);
			cutomOption.setName7(mCustomCheckNames[6]);
			cutomOption.setValue7(mCustomCheck[6]);
			cutomOption.setName8(mCustomCheckNames[7]);
			cutomOption.setValue8(mCustomCheck[7]);
			cutomOption.setName9(mCustomCheckNames[8]);
			cutomOption.setValue9(mCustomCheck[8]);
			cutomOption.setName10("");
			cutomOption.setValue10("");

			break;
		case 10:
			cutomOption.setName1(mCustomCheckNames[0]);
			cutomOption.setValue1(mCustomCheck[0]);
			cutomOption.setName2(mCustomCheckNames[1]);
			cutomOption.setValue2(mCustomCheck[1]);
			cutomOption.setName3(mCustomCheckNames[2]);
			cutomOption.setValue3(mCustomCheck[2]);
			cutomOption.setName4(mCustomCheckNames[3]);
			cutomOption.setValue4(mCustomCheck[3]);
			cutomOption.setName5(mCustomCheckNames[4]);
			cutomOption.setValue5(mCustomCheck[4]);
			cutomOption.setName6(mCustomCheckNames[5]);
			cutomOption.setValue6(mCustomCheck[5]);
			cutomOption.setName7(mCustomCheckNames[6]);
			cutomOption.setValue7(mCustomCheck[6]);
			cutomOption.setName8(mCustomCheckNames[7]);
			cutomOption.setValue8(mCustomCheck[7]);
			cutomOption.setName9(mCustomCheckNames[8]);
			cutomOption.setValue9(mCustomCheck[8]);
			cutomOption.setName10(mCustomCheckNames[9]);
			cutomOption.setValue10(mCustomCheck[9]);

			break;

		// Zero labels, or more than ten, land here: no slot setter runs, so names and values keep
		// whatever CustomOptionCheckList starts with, and the record is still inserted.
		default:
			break;
		}

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addCustomOptionCheckList(cutomOption);
		mDbHelper.close();
	}

	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException; true becomes "yes" and
	 * false becomes "no", the strings used for the show and present flags.
	 */
	public String booleanToString(Boolean bolean) {
		return (bolean ? "yes" : "no");
	}

	/**
	 * Twelve trailer answers at indices 0 to 11, with the show flag from isTrailorcheck.
	 */
	private void storeTrailorCheckListInDB() {
		mTrailorcheck = AppSingleton.getInstance().getStringPrefillTrailer();
		trailorCheckList = new TrailorCheckList();

		trailorCheckList.setDate_long(AppSingleton.getDate_long());
		trailorCheckList.setIsToShow(booleanToString(AppSingleton
				.getInstance().isTrailorcheck()));

		trailorCheckList.setBrake_connections(mTrailorcheck[0]);
		trailorCheckList.setBrakes(mTrailorcheck[1]);
		trailorCheckList.setCoupling_devices(mTrailorcheck[2]);
		trailorCheckList.setCoupling_king_pin(mTrailorcheck[3]);
		trailorCheckList.setHitch(mTrailorcheck[4]);
		trailorCheckList.setLanding_gear(mTrailorcheck[5]);
		trailorCheckList.setLights_all(mTrailorcheck[6]);
		trailorCheckList.setReflectors_reflective_tape(mTrailorcheck[7]);
		trailorCheckList.setSuspension_system(mTrailorcheck[8]);
		trailorCheckList.setTires(mTrailorcheck[9]);
		trailorCheckList.setWheels_and_rims(mTrailorcheck[10]);
		trailorCheckList.setOther(mTrailorcheck[11]);

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addTrailorCheckList(trailorCheckList);
		mDbHelper.close();
	}

	/**
	 * Thirty-nine tractor answers at indices 0 to 38; unlike the other grids, no show flag is set
	 * on this record.
	 */
	private void storeTractorCheckListInDB() {
		mTractorCheck = AppSingleton.getInstance().getStringPrefillTractor();

		tractorCheckList = new TractorCheckList();
		tractorCheckList.setDate_long(AppSingleton.getDate_long());

		tractorCheckList.setAir_compressor(mTractorCheck[0]);
		tractorCheckList.setAir_lines(mTractorCheck[1]);
		tractorCheckList.setBattery(mTractorCheck[2]);
		tractorCheckList.setBelts_and_hoses(mTractorCheck[3]);
		tractorCheckList.setBody(mTractorCheck[4]);
		tractorCheckList.setBrake_accessories(mTractorCheck[5]);
		tractorCheckList.setBrakes_parking(mTractorCheck[6]);
		tractorCheckList.setBrakes_service(mTractorCheck[7]);
		tractorCheckList.setClutch(mTractorCheck[8]);
		tractorCheckList.setCoupling_devices(mTractorCheck[9]);
		tractorCheckList.setDefroster_heater(mTractorCheck[10]);
		tractorCheckList.setDrive_line(mTractorCheck[11]);
		tractorCheckList.setEngine(mTractorCheck[12]);

		tractorCheckList.setExhaust(mTractorCheck[13]);
		tractorCheckList.setFifth_wheel(mTractorCheck[14]);
		tractorCheckList.setFluid_levels(mTractorCheck[15]);
		tractorCheckList.setFrame_and_assembly(mTractorCheck[16]);
		tractorCheckList.setFront_axle(mTractorCheck[17]);
		tractorCheckList.setFuel_tanks(mTractorCheck[18]);
		tractorCheckList.setHorn(mTractorCheck[19]);
		tractorCheckList.setLights(mTractorCheck[20]);
		tractorCheckList.setMirrors(mTractorCheck[21]);
		tractorCheckList.setMuffler(mTractorCheck[22]);
		tractorCheckList.setOil_pressure(mTractorCheck[23]);
		tractorCheckList.setRadiator(mTractorCheck[24]);
		tractorCheckList.setRear_end(mTractorCheck[25]);
		tractorCheckList.setReflectors(mTractorCheck[26]);
		tractorCheckList.setSafety_equipment(mTractorCheck[27]);
		tractorCheckList.setStarter(mTractorCheck[28]);
		tractorCheckList.setSteering(mTractorCheck[29]);
		tractorCheckList.setSuspension_system(mTractorCheck[30]);
		tractorCheckList.setTire_chains(mTractorCheck[31]);
		tractorCheckList.setTires(mTractorCheck[32]);
		tractorCheckList.setTransmission(mTractorCheck[33]);
		tractorCheckList.setTrip_recorder(mTractorCheck[34]);
		tractorCheckList.setWheels_and_rims(mTractorCheck[35]);
		tractorCheckList.setWindows(mTractorCheck[36]);
		tractorCheckList.setWindshield_wipers(mTractorCheck[37]);
		tractorCheckList.setOther(mTractorCheck[38]);

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addTractorCheckList(tractorCheckList);
		mDbHelper.close();
	}

	/**
	 * Methods to set on Click handles
	 * */
	private void setOnClickListners() {
		// Submit handler. The steps must stay in this order because storeInfoTableValues reads
		// remarks, condition flags and signature bitmaps from AppSingleton, which validateInputs
		// has just refreshed from the views.
		mBtnSubmitForm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The preview screen starts only after both database writes return; an exception
				// in either one propagates out of this click handler and the screen stays put.
				if (validateInputs()) {
					/**
					 * Information table Database update
					 * */
					storeInfoTableValues();

					/**
					 * Individual grid checklist table Database update
					 * */
					storeGridValuesInDB();

					// The preview is started without finish(), so this screen stays on the back
					// stack.
					startActivity(new Intent(ActivityRemarks.this,
							ActivityFormPreview.class));
				}
			}
		});

		mRelLtyDriverSignatureReporting
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Each signature area launches the capture screen with its own
						// capture_type extra and request code, so onActivityResult can route the
						// result to the matching image.
						startActivityForResult(new Intent(
								ActivityRemarks.this,
								ActivitySignatureCapture.class).putExtra(
								"capture_type", "driver_reporting"),
								CAPTURE_DRIVER_SIGNATURE_REPORTING);
					}
				});

		mRelLtyDriverSignatureReviewing
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						startActivityForResult(new Intent(
								ActivityRemarks.this,
								ActivitySignatureCapture.class).putExtra(
								"capture_type", "driver_reviewing"),
								CAPTURE_DRIVER_SIGNATURE_REVIEWING);
					}
				});

		mRelLtyMechanicSignature
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						startActivityForResult(new Intent(
								ActivityRemarks.this,
								ActivitySignatureCapture.class).putExtra(
								"capture_type", "mechanic"),
								CAPTURE_MECHANIC_SIGNATURE);
					}
				});

		// The back arrow only finishes this activity; nothing typed here is written to
		// AppSingleton or the database.
		mImgVwMoveBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityRemarks.this.finish();
			}
		});

		// Mirrors each checkbox into AppSingleton as soon as it is tapped; validateInputs writes
		// the same flags again on submit, so the stored value follows the box's final state either
		// way.
		mChkBxConditionSatisfactory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mChkBxConditionSatisfactory.isChecked()) {
					AppSingleton.getInstance()
							.setVehicleConditionSatisfactory(true);
				} else {
					AppSingleton.getInstance()
							.setVehicleConditionSatisfactory(false);
				}
			}
		});

		mChkBxDefectsCorrected.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mChkBxDefectsCorrected.isChecked()) {
					AppSingleton.getInstance().setDefectsCorrected(true);
				} else {
					AppSingleton.getInstance().setDefectsCorrected(false);
				}
			}
		});

		mChkBxCorrectionNotRequired.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mChkBxCorrectionNotRequired.isChecked()) {
					AppSingleton.getInstance().setDefectCorrectionNotRequired(true);
				} else {
					AppSingleton.getInstance().setDefectCorrectionNotRequired(false);
				}
			}
		});
	}

	/**
	 * Builds the summary InformationData row. Vehicle and carrier fields come from shared
	 * preferences and default to empty strings when a key is missing; presence flags are stored as
	 * "yes"/"no", while the three condition flags are stored as "true"/"false", the form
	 * fillHistoryData expects.
	 */
	protected void storeInfoTableValues() {
		/**
		 * set data to populate Database
		 * */
		mInfoData = new InformationData();
		mInfoData.setCarrier(mSharedPreferences.getString("value_carrier", ""));
		mInfoData.setDate_long(AppSingleton.getDate_long());
		mInfoData.setAddress(mSharedPreferences.getString("value_address", ""));

		mInfoData.setTrilorPresent(booleanToString(AppSingleton.getInstance()
				.isTrailorcheck()));
		mInfoData.setTruckAppPresent(booleanToString(AppSingleton.getInstance()
				.isTruckApperanceCheck()));
		mInfoData.setFluidLevelPresent(booleanToString(AppSingleton.getInstance()
				.isFluidLevelCheck()));
		mInfoData.setPropaneEqPresent(booleanToString(AppSingleton.getInstance()
				.isPropaneEquipCheck()));

		// The condition flags are read from AppSingleton, not from the checkboxes, which relies on
		// validateInputs having copied them just before.
		if (AppSingleton.getInstance().isVehicleConditionSatisfactory()) {
			mInfoData.setCondition_satisfatcory("true");
		} else {
			mInfoData.setCondition_satisfatcory("false");
		}

		if (AppSingleton.getInstance().isDefectCorrectionNotRequired()) {
			mInfoData.setDefects_need_not_corrected("true");
		} else {
			mInfoData.setDefects_need_not_corrected("false");
        }

        if (AppSingleton.getInstance().isDefectsCorrected()) {
            mInfoData.setDefects_corrected("true");
        } else {
            mInfoData.setDefects_corrected("false");
        }

        // Date, time and remarks also come from AppSingleton; remarks are the trimmed text
        // validateInputs stored.
        mInfoData.setDate(AppSingleton.getInstance().getDate());
        mInfoData.setOdometer_reading(mSharedPreferences.getString("value_odometer", ""));
        mInfoData.setRemarks(AppSingleton.getInstance().getStrRemarks());
        mInfoData.setTime(AppSingleton.getInstance().getTime());
        mInfoData.setTrailor_no(mSharedPreferences.getString("value_trailer_number", ""));
        mInfoData.setTruck_tractor_reading(mSharedPreferences
                .getString("value_truck_number", ""));

		// Each signature is read from AppSingleton and PNG-encoded; a null bitmap there makes
		// convertBitmapToByteArray throw NullPointerException before addInfo runs, so no row is
		// added.
		mInfoData
				.setDriver_reporting_signature(convertBitmapToByteArray(AppSingleton
						.getInstance().getBmpDriverSignatureReporting()));
		mInfoData
				.setDriver_reviewing_signature(convertBitmapToByteArray(AppSingleton
						.getInstance().getBmpDriverSignatureReviewing()));
		mInfoData.setMechanic_signature(convertBitmapToByteArray(AppSingleton
				.getInstance().getBmpMechanicSignature()));

		mDbHelper = new DbHelper(this);
		mDbHelper.getWritableDatabase();
		mDbHelper.addInfo(mInfoData);
		mDbHelper.close();
	}

	/**
	 * PNG is lossless, so the quality argument 0 is ignored and the full image is kept; the bitmap
	 * must be non-null.
	 */
	public byte[] convertBitmapToByteArray(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
		byte[] byteArray = stream.toByteArray();
		return byteArray;
	}

	/**
	 * Method to collect and save Signatures
	 * */
	@Override
	protected void 
			onActivityResult(int requestCode, int resultCode, Intent data) {

		// The signature is taken from AppSingleton, not from the returned Intent; only RESULT_OK
		// updates the view, so a cancelled capture leaves the previous image and its label
		// untouched.
		if (requestCode == CAPTURE_DRIVER_SIGNATURE_REPORTING
				&& resultCode == RESULT_OK) {
			mIvDriverSignatureReporting.setImageBitmap(AppSingleton
					.getInstance().getBmpDriverSignatureReporting());
			// Hides the tap-to-edit hint once a signature is shown; nothing in this screen makes
			// it visible again.
			mTxtVwDriverTagPrimary.setVisibility(View.GONE);
		}

		if (requestCode == CAPTURE_DRIVER_SIGNATURE_REVIEWING
				&& resultCode == RESULT_OK) {
			mIvDriverSignatureReviewing.setImageBitmap(AppSingleton
					.getInstance().getBmpDriverSignatureReviewing());
			mTxtVwDriverTagSecondary.setVisibility(View.GONE);
		}

		if (requestCode == CAPTURE_MECHANIC_SIGNATURE && resultCode == RESULT_OK) {
			mIvMechanicSignature.setImageBitmap(AppSingleton.getInstance()
					.getBmpMechanicSignature());
			mTxtVwMechanicTag.setVisibility(View.GONE);
		}
	}

	/**
	 * Both listeners hide the soft keyboard on any touch of the background or the scroll area and
	 * return false, so the event is not consumed and scrolling and child clicks still work.
	 */
	private void setOnTouchLisnters() {

		mRelLytBaseViewHolder.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {

				hideKeyboard(arg0);

				return false;
			}
		});

		mScrlVwFormScroller.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {

				hideKeyboard(arg0);

				return false;
			}
		});
	}

	/**
	 * HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED; the view only
	 * supplies the window token, so any view in this window serves.
	 */
	protected void hideKeyboard(View view) {
		InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		in.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Method to copy the form fields and signatures into the singleton;
	 * always returns true
	 * */
	private boolean validateInputs() {
		// Remarks are trimmed, so leading and trailing whitespace is never saved.
		AppSingleton.getInstance().setStrRemarks(
				mEdTxtRemarks.getText().toString().trim());

		if (mChkBxConditionSatisfactory.isChecked()) {
			AppSingleton.getInstance().setVehicleConditionSatisfactory(true);
		} else {
			AppSingleton.getInstance().setVehicleConditionSatisfactory(false);
		}

		if (mChkBxDefectsCorrected.isChecked()) {
			AppSingleton.getInstance().setDefectsCorrected(true);
		} else {
			AppSingleton.getInstance().setDefectsCorrected(false);
		}

		if (mChkBxCorrectionNotRequired.isChecked()) {
			AppSingleton.getInstance().setDefectCorrectionNotRequired(true);
		} else {
			AppSingleton.getInstance().setDefectCorrectionNotRequired(false);
		}

		/**
		 * Code snippet to store signature and draw store that in singleton
		 * class public variable
		 * */
		try {
			// Renders the ImageView as displayed, after filling the background white, into an
			// ARGB_8888 bitmap of the view's current size; a view not yet laid out has width or
			// height 0, which makes createBitmap throw and jumps to the empty catch.
			Bitmap bmpDriverSignature = Bitmap.createBitmap(
					mIvDriverSignatureReporting.getWidth(),
					mIvDriverSignatureReporting.getHeight(),
					Bitmap.Config.ARGB_8888);

			Canvas canvas_driver = new Canvas(bmpDriverSignature);
			canvas_driver.drawColor(Color.WHITE);

			mIvDriverSignatureReporting.draw(canvas_driver);

			// A mutable copy is stored, so the singleton holds its own bitmap rather than the one
			// the canvas draws into.
			AppSingleton.getInstance().setBmpDriverSignatureReporting(
					bmpDriverSignature.copy(Bitmap.Config.ARGB_8888, true));

		

			Bitmap bmpDriverSignatureReviewing = Bitmap.createBitmap(
					mIvDriverSignatureReviewing.getWidth(),
					mIvDriverSignatureReviewing.getHeight(),
					Bitmap.Config.ARGB_8888);

			Canvas canvas_driver_reviewing = new Canvas(
					bmpDriverSignatureReviewing);
			canvas_driver_reviewing.drawColor(Color.WHITE);

			mIvDriverSignatureReviewing.draw(canvas_driver_reviewing);

			AppSingleton.getInstance().setBmpDriverSignatureReviewing(
					bmpDriverSignatureReviewing.copy(Bitmap.Config.ARGB_8888,
							true));

			Bitmap bmpMechanicSignature = Bitmap.createBitmap(
					mIvMechanicSignature.getWidth(),
					mIvMechanicSignature.getHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas_mechanic = new Canvas(bmpMechanicSignature);
			canvas_mechanic.drawColor(Color.WHITE);

			mIvMechanicSignature.draw(canvas_mechanic);

			AppSingleton.getInstance().setBmpMechanicSignature(
					bmpMechanicSignature.copy(Bitmap.Config.ARGB_8888, true));

		} catch (Exception e) {
		}

		// Any failure in the block above stops the remaining renders; signatures already stored
		// stay, later ones keep their earlier AppSingleton values, and submit still goes ahead.
		return true;
	}

}
