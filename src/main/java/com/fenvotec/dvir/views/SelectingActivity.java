/*
 * Home screen that sends the user to settings, to a new inspection draft, to the report history,
 * or to a web page through the system viewer. On every resume it rebuilds the shared custom email
 * lists in AppSingleton from the app's preferences file. Before the history screen opens, it
 * empties seven shared lists in AppSingleton and refills them from database tables through
 * DbHelper, one loader per table. Each loader opens its own DbHelper, walks a cursor row by row
 * into new model objects, then closes the cursor and the helper. All of this runs before the
 * history screen starts.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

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

/**
 * Acts as the click listener for its own four buttons, so a single onClick sorts them out by view
 * id.
 */
public class SelectingActivity extends Activity implements View.OnClickListener {
   private ImageButton mImgBtnSetting, mBtnVehicleInspctn, mBtnHistory;
   /**
    * Static, so the value outlives this instance and can be read through the class name; set to
    * true just before settings opens and never reset here.
    */
   public static boolean isFromHomeScreen = false;
   Button mBtnUrl;
   private SharedPreferences mSharedPreferences;
   /**
    * Reassigned by each loader to a fresh helper and closed at that loader's end, so between
    * loaders it points to a closed helper.
    */
   DbHelper db;
   /**
    * Scratch references that each hold only the most recent row built by their loader; the results
    * live in the AppSingleton lists.
    */
   InformationData mInfoData;
   TractorCheckList mTractorCheckList;
   TrailorCheckList mTrailorCheckList;
   CustomOptionCheckList mCustomOptionCheckList;
   TruckApperance mTruckAppCheckList;
   FluidLevels mfluidLevels;
   PropaneEquipment mPropaneEqCheckList;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_selecting);
      // Runs before onResume in the activity lifecycle, which matters because onResume reads
      // mSharedPreferences, set by this call.
      initializeLayout();
   }

 

   @Override
   protected void onResume() {
	   super.onResume();
	   AppSingleton.fetchScreenSize(this);
	   // Cleared first because the list is shared and static; refilling on every resume without
	   // clearing would append the same addresses again.
	   AppSingleton.customEmails.clear();
       // The count is stored as a string and parsed. When the key is absent, the default "0" makes
       // the loop run zero times. A stored "2" reads customEmail_0 and customEmail_1.
       int  customEmail_size = Integer.valueOf(mSharedPreferences.getString("customEmail_size", "0"));
       for(int i=0;i<customEmail_size;i++){
     	  AppSingleton.customEmails.add(mSharedPreferences.getString("customEmail_"+i, null));
       }
       // Uses its own count key, customEmail_check_size, and key prefix customEmailCheck_, so this
       // list's length is set apart from the address list.
       AppSingleton.customEmailsSelected.clear();
       int  customEmail_Selection_size = Integer.valueOf(mSharedPreferences.getString("customEmail_check_size", "0"));
       for(int i=0;i<customEmail_Selection_size;i++){
     	  // Each stored flag string becomes a Boolean through convertStringToBoolean; a count of 3
     	  // reads customEmailCheck_0 through customEmailCheck_2.
     	  AppSingleton.customEmailsSelected.add(convertStringToBoolean(mSharedPreferences.getString("customEmailCheck_"+i, null)));
       }
   }
   /**
    * Case-insensitive match: "true" and "TRUE" give true, while any other text, such as "yes" or
    * "1", gives false.
    */
   private Boolean convertStringToBoolean(String selected){
	   return ((selected.equalsIgnoreCase("true"))?true:false);
   }
	private void initializeLayout() {
		// Private, so only this app reads the file.
		mSharedPreferences = getSharedPreferences("inspection_app_prefs", MODE_PRIVATE);
		mImgBtnSetting = (ImageButton) findViewById(R.id.imgbtnSetting_selection);
		mBtnUrl=(Button)findViewById(R.id.btn_url);
		mBtnVehicleInspctn = (ImageButton) findViewById(R.id.btn_vehicleinspctn);
		mBtnHistory = (ImageButton) findViewById(R.id.btn_history);
		// All four buttons share this activity as listener, and onClick tells them apart by id.
		mImgBtnSetting.setOnClickListener(this);
		mBtnVehicleInspctn.setOnClickListener(this);
		mBtnHistory.setOnClickListener(this);
		mBtnUrl.setOnClickListener(this);
	}
   @Override
   public void onClick(android.view.View v) {
      switch(v.getId()){
         case R.id.imgbtnSetting_selection:
            // Set before startActivity so the flag is already true when the settings screen
            // starts.
            isFromHomeScreen = true;
        	startActivity(new Intent(SelectingActivity.this, ActivitySettings.class));
            break;
         case R.id.btn_vehicleinspctn:
        	 // A new draft, even after a report was reopened from the history.
        	 HistoryActivity.isFromHistoryActivity = false;
        	 startActivity(new Intent(SelectingActivity.this, ActivityInspectionFormDraft.class));
            break;
         case R.id.btn_history:
        	    // These lists are static and outlive this screen, so each must be emptied before
        	    // its loader appends, or a second visit would list every report twice.
        	    AppSingleton.arrayListInformation.clear();
        	    AppSingleton.arrayListCustomOption.clear();
        	    AppSingleton.arrayListTractor.clear();
        	    AppSingleton.arrayListTrailor.clear();
        	    AppSingleton.arrayListTruckAppearance.clear();
        	    AppSingleton.arrayListPropaneEquipment.clear();
        	    AppSingleton.arrayListFluidLevels.clear();
        	    // Loaders run one after another on the calling thread, each opening and closing
        	    // its own database helper, and all finish before the history screen is started.
        	    getInfoValuesFromDatabase();
        	    getTractorCheckListFromDataBase();
        	    getTrailorCheckListFromDataBase();
        	    getCustomOptionCheckListFromDataBase();
        	    getTruckApperanceListFromDataBase();
        	    getFluidLevelsListFromdatabase();
        	    getPropaneequipListFromdatabase();
        	    // Started only after all seven lists are filled, since every loader above returns
        	    // only when its table is fully read.
        	    startActivity(new Intent(SelectingActivity.this, HistoryActivity.class));
        	   break;
         case R.id.btn_url:
        	 // Hands the address to whatever app handles ACTION_VIEW for it, typically a browser.
        	 Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-site.example/"));
        	 startActivity(i);
        	 break;
         default:
         break;
      }
   }
   
   /**
    * Reads every row of the propane equipment table, in cursor order, into a new PropaneEquipment
    * per row appended to the shared list.
    */
   private void getPropaneequipListFromdatabase(){
	   db = new DbHelper(this);
	   Cursor cr = db.getPropaneEquipCheckListTable();
	   // moveToFirst returns false on an empty result, which skips the loop and leaves the list
	   // empty.
	   if (cr.moveToFirst()) {
			// isAfterLast turns true once moveToNext passes the last row, so for three rows the
			// body runs exactly three times.
			while(cr.isAfterLast()==false){
				// A new object per row matters: reusing one would make every list entry the same
				// reference, all holding the last row's values.
				mPropaneEqCheckList = new PropaneEquipment();
				// Columns are looked up by name, so the order of these setters does not depend on
				// column order in the table.
				mPropaneEqCheckList.setChock_blocks(cr.getString(cr.getColumnIndex("chock_blocks")));
				mPropaneEqCheckList.setControls(cr.getString(cr.getColumnIndex("controls")));
				mPropaneEqCheckList.setIsToShow(cr.getString(cr.getColumnIndex("is_show")));
				mPropaneEqCheckList.setDelivery_hose(cr.getString(cr.getColumnIndex("delivery_hose")));
				mPropaneEqCheckList.setFittings(cr.getString(cr.getColumnIndex("fittings")));
				mPropaneEqCheckList.setHose_end_valve(cr.getString(cr.getColumnIndex("hose_valve")));
				mPropaneEqCheckList.setInternal_valve(cr.getString(cr.getColumnIndex("internal_valve")));
				mPropaneEqCheckList.setMeter_parts(cr.getString(cr.getColumnIndex("meter_parts")));
				mPropaneEqCheckList.setPump(cr.getString(cr.getColumnIndex("pump")));
				mPropaneEqCheckList.setRemote_shut_off(cr.getString(cr.getColumnIndex("remote_shut_off")));
				mPropaneEqCheckList.setTank(cr.getString(cr.getColumnIndex("tank")));
				mPropaneEqCheckList.setValves(cr.getString(cr.getColumnIndex("valves")));
				mPropaneEqCheckList.setFire_extinguisher(cr.getString(cr.getColumnIndex("fire_extinguisher")));
				// Appended only after every setter has run, so the list only holds fully populated
				// objects.
				AppSingleton.arrayListPropaneEquipment.add(mPropaneEqCheckList);
				cr.moveToNext();
			}
			
	   }
	   // Closed on both the empty and the filled path so the cursor, then the database, is released.
	   cr.close();
	   db.close();
   }
   
   /**
    * Same cursor walk as the propane loader, building one FluidLevels per row from six value
    * columns plus the is_show flag.
    */
   private void getFluidLevelsListFromdatabase(){
	   db = new DbHelper(this);
	   Cursor cr = db.getFluidLevelsCheckListTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mfluidLevels = new FluidLevels();
				mfluidLevels.setAir_tank_drain(cr.getString(cr.getColumnIndex("air_tank_drain")));
				mfluidLevels.setBattery_level(cr.getString(cr.getColumnIndex("battery_level")));
				mfluidLevels.setIsToShow(cr.getString(cr.getColumnIndex("is_show")));
				mfluidLevels.setBrake_fluid(cr.getString(cr.getColumnIndex("brake_fluid")));
				mfluidLevels.setPower_steering(cr.getString(cr.getColumnIndex("power_steering")));
				mfluidLevels.setOil_level(cr.getString(cr.getColumnIndex("oil_level")));
				mfluidLevels.setWater(cr.getString(cr.getColumnIndex("water")));
				AppSingleton.arrayListFluidLevels.add(mfluidLevels);
				cr.moveToNext();
			}
			
	   }
	   cr.close();
	   db.close();
   }
   /**
    * Same pattern again. Column names such as window_etc and wheels_highlited must match the
    * table's names exactly, since lookup is by name.
    */
   private void getTruckApperanceListFromDataBase(){
	   db = new DbHelper(this);
	   Cursor cr = db.getTruckAppearanceCheckListTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mTruckAppCheckList = new TruckApperance();
				mTruckAppCheckList.setInside_dash(cr.getString(cr.getColumnIndex("inside_dash")));
				mTruckAppCheckList.setIsToShow(cr.getString(cr.getColumnIndex("is_show")));
				mTruckAppCheckList.setDash_Seat_Cab_Door_Kicks(cr.getString(cr.getColumnIndex("dash_seat_cab")));
				mTruckAppCheckList.setJams_Mats(cr.getString(cr.getColumnIndex("jams_mats")));
				mTruckAppCheckList.setWindows_etc(cr.getString(cr.getColumnIndex("window_etc")));
				mTruckAppCheckList.setChrome_waxed_polished(cr.getString(cr.getColumnIndex("chrome_waxed")));
				mTruckAppCheckList.setWheels_highlighted(cr.getString(cr.getColumnIndex("wheels_highlited")));
				mTruckAppCheckList.setUnder_hood_clean_Dirt_Grease(cr.getString(cr.getColumnIndex("under_hood_grease")));
				AppSingleton.arrayListTruckAppearance.add(mTruckAppCheckList);
				cr.moveToNext();
			}
			
	   }
	   cr.close();
	   db.close();
   }
/**
 * Each row carries ten name and value pairs plus an item count, all copied into one
 * CustomOptionCheckList per row.
 */
private void getCustomOptionCheckListFromDataBase() {
	db = new DbHelper(this);
	   Cursor cr = db.getCustomOptionCheckListTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mCustomOptionCheckList = new CustomOptionCheckList();
				mCustomOptionCheckList.setName1(cr.getString(cr.getColumnIndex("OneName")));
				mCustomOptionCheckList.setValue1(cr.getString(cr.getColumnIndex("OneValue")));
				mCustomOptionCheckList.setName2(cr.getString(cr.getColumnIndex("TwoName")));
				mCustomOptionCheckList.setValue2(cr.getString(cr.getColumnIndex("TwoValue")));
				mCustomOptionCheckList.setName3(cr.getString(cr.getColumnIndex("Threename")));
				mCustomOptionCheckList.setValue3(cr.getString(cr.getColumnIndex("ThreeValue")));
				mCustomOptionCheckList.setName4(cr.getString(cr.getColumnIndex("FourName")));
				mCustomOptionCheckList.setValue4(cr.getString(cr.getColumnIndex("FourValue")));
				mCustomOptionCheckList.setName5(cr.getString(cr.getColumnIndex("FiveName")));
				mCustomOptionCheckList.setValue5(cr.getString(cr.getColumnIndex("FiveValue")));
				mCustomOptionCheckList.setName6(cr.getString(cr.getColumnIndex("SixName")));
				mCustomOptionCheckList.setValue6(cr.getString(cr.getColumnIndex("SixValue")));
				mCustomOptionCheckList.setName7(cr.getString(cr.getColumnIndex("SevenName")));
				mCustomOptionCheckList.setValue7(cr.getString(cr.getColumnIndex("SevenValue")));
				mCustomOptionCheckList.setName8(cr.getString(cr.getColumnIndex("EightName")));
				mCustomOptionCheckList.setValue8(cr.getString(cr.getColumnIndex("EightValue")));
				mCustomOptionCheckList.setName9(cr.getString(cr.getColumnIndex("NineName")));
				mCustomOptionCheckList.setValue9(cr.getString(cr.getColumnIndex("NineValue")));
				mCustomOptionCheckList.setName10(cr.getString(cr.getColumnIndex("TenName")));
				mCustomOptionCheckList.setValue10(cr.getString(cr.getColumnIndex("TenValue")));
				// No_of_Items is read with getInt, unlike every other column in this loader, which
				// is read as text.
				mCustomOptionCheckList.setNo_of_items(cr.getInt(cr.getColumnIndex("No_of_Items")));
				AppSingleton.arrayListCustomOption.add(mCustomOptionCheckList);
				cr.moveToNext();
			}
			
	   }
	   cr.close();
	   db.close();
}
/**
 * Builds one TrailorCheckList per trailer table row. The tires value comes from the column
 * tires_trailor.
 */
private void getTrailorCheckListFromDataBase() {
	db = new DbHelper(this);
	   Cursor cr = db.getTrailorCheckListTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mTrailorCheckList = new TrailorCheckList();
				mTrailorCheckList.setBrake_connections(cr.getString(cr.getColumnIndex("brake_conn")));
				mTrailorCheckList.setIsToShow(cr.getString(cr.getColumnIndex("is_show")));
				mTrailorCheckList.setBrakes(cr.getString(cr.getColumnIndex("brakes")));
				mTrailorCheckList.setCoupling_devices(cr.getString(cr.getColumnIndex("coupling_devices")));
				mTrailorCheckList.setCoupling_king_pin(cr.getString(cr.getColumnIndex("coupling_pin")));
				mTrailorCheckList.setHitch(cr.getString(cr.getColumnIndex("hitch")));
				mTrailorCheckList.setLanding_gear(cr.getString(cr.getColumnIndex("landing_gear")));
				mTrailorCheckList.setLights_all(cr.getString(cr.getColumnIndex("lights_all")));
				mTrailorCheckList.setOther(cr.getString(cr.getColumnIndex("other")));
				mTrailorCheckList.setReflectors_reflective_tape(cr.getString(cr.getColumnIndex("reflector_ref_tape")));
				mTrailorCheckList.setSuspension_system(cr.getString(cr.getColumnIndex("suspension_systm")));
				mTrailorCheckList.setTires(cr.getString(cr.getColumnIndex("tires_trailor")));
				mTrailorCheckList.setWheels_and_rims(cr.getString(cr.getColumnIndex("wheels_rims")));
				AppSingleton.arrayListTrailor.add(mTrailorCheckList);
				cr.moveToNext();
			}
			
	   }
	   cr.close();
	   db.close();
}
/**
 * The widest loader: thirty-nine item columns per tractor row, each read as a string into one
 * TractorCheckList.
 */
private void getTractorCheckListFromDataBase() {
	db = new DbHelper(this);
	   Cursor cr = db.getTractorCheckListTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mTractorCheckList = new TractorCheckList();
				mTractorCheckList.setAir_compressor(cr.getString(cr.getColumnIndex("Air_compressor")));
				mTractorCheckList.setAir_lines(cr.getString(cr.getColumnIndex("Air_lines")));
				mTractorCheckList.setBattery(cr.getString(cr.getColumnIndex("battery")));
				mTractorCheckList.setBelts_and_hoses(cr.getString(cr.getColumnIndex("belts_hoses")));
				mTractorCheckList.setBody(cr.getString(cr.getColumnIndex("body")));
				mTractorCheckList.setBrake_accessories(cr.getString(cr.getColumnIndex("brake_accss")));
				mTractorCheckList.setBrakes_parking(cr.getString(cr.getColumnIndex("brake_parking")));
				mTractorCheckList.setBrakes_service(cr.getString(cr.getColumnIndex("brakes_servc")));
				mTractorCheckList.setClutch(cr.getString(cr.getColumnIndex("clutch")));
				mTractorCheckList.setCoupling_devices(cr.getString(cr.getColumnIndex("coupling_device")));
				mTractorCheckList.setDefroster_heater(cr.getString(cr.getColumnIndex("defroster_heater")));
				mTractorCheckList.setDrive_line(cr.getString(cr.getColumnIndex("drive_line")));
				mTractorCheckList.setEngine(cr.getString(cr.getColumnIndex("engine")));
				mTractorCheckList.setExhaust(cr.getString(cr.getColumnIndex("exhaust")));
				// Looked up under the exact spelling fifith_wheel, which the table's column name
				// must match.
				mTractorCheckList.setFifth_wheel(cr.getString(cr.getColumnIndex("fifith_wheel")));
				mTractorCheckList.setFluid_levels(cr.getString(cr.getColumnIndex("fluid_levels")));
				mTractorCheckList.setFrame_and_assembly(cr.getString(cr.getColumnIndex("frame_assembly")));
				mTractorCheckList.setFront_axle(cr.getString(cr.getColumnIndex("front_axle")));
				mTractorCheckList.setFuel_tanks(cr.getString(cr.getColumnIndex("fuel_tanks")));
				mTractorCheckList.setHorn(cr.getString(cr.getColumnIndex("horn")));
				mTractorCheckList.setLights(cr.getString(cr.getColumnIndex("lights")));
				mTractorCheckList.setMirrors(cr.getString(cr.getColumnIndex("mirrors")));
				mTractorCheckList.setMuffler(cr.getString(cr.getColumnIndex("muffler")));
				mTractorCheckList.setOil_pressure(cr.getString(cr.getColumnIndex("oil_pressure")));
				mTractorCheckList.setOther(cr.getString(cr.getColumnIndex("other")));
				mTractorCheckList.setRadiator(cr.getString(cr.getColumnIndex("radiator")));
				mTractorCheckList.setRear_end(cr.getString(cr.getColumnIndex("rear_end")));
				mTractorCheckList.setReflectors(cr.getString(cr.getColumnIndex("reflectors")));
				mTractorCheckList.setSafety_equipment(cr.getString(cr.getColumnIndex("safety_equip")));
				mTractorCheckList.setStarter(cr.getString(cr.getColumnIndex("starter")));
				mTractorCheckList.setSteering(cr.getString(cr.getColumnIndex("steering")));
				mTractorCheckList.setSuspension_system(cr.getString(cr.getColumnIndex("suspension_sys")));
				mTractorCheckList.setTire_chains(cr.getString(cr.getColumnIndex("tire_chain")));
				mTractorCheckList.setTires(cr.getString(cr.getColumnIndex("tire")));
				mTractorCheckList.setTransmission(cr.getString(cr.getColumnIndex("transmission")));
				mTractorCheckList.setTrip_recorder(cr.getString(cr.getColumnIndex("trip_recorder")));
				mTractorCheckList.setWheels_and_rims(cr.getString(cr.getColumnIndex("wheels_rims")));
				mTractorCheckList.setWindows(cr.getString(cr.getColumnIndex("windows")));
				mTractorCheckList.setWindshield_wipers(cr.getString(cr.getColumnIndex("windshield_wipers")));
				AppSingleton.arrayListTractor.add(mTractorCheckList);
				cr.moveToNext();
			}
			
	   }
	   cr.close();
	   db.close();
}
/**
 * Loads the report header rows: mostly text columns, Date_Long as a long, and three signature
 * columns as byte arrays.
 */
private void getInfoValuesFromDatabase(){
	db = new DbHelper(this);
	   Cursor cr = db.getInfoTable();
	   if (cr.moveToFirst()) {
			while(cr.isAfterLast()==false){
				mInfoData = new InformationData();
				mInfoData.setAddress(cr.getString(cr.getColumnIndex("Address")));
				mInfoData.setCarrier(cr.getString(cr.getColumnIndex("Carrier")));
				mInfoData.setCondition_satisfatcory(cr.getString(cr.getColumnIndex("Condition_satisfactory")));
				mInfoData.setDate(cr.getString(cr.getColumnIndex("Date")));
				// Read with getLong, so the stored value keeps its full numeric range instead of
				// being cut to an int.
				mInfoData.setDate_long(cr.getLong(cr.getColumnIndex("Date_Long")));
				mInfoData.setDefects_corrected(cr.getString(cr.getColumnIndex("Defects_corrected")));
				mInfoData.setDefects_need_not_corrected(cr.getString(cr.getColumnIndex("Defects_need_not_corrected")));
				// getBlob returns the raw bytes of the signature column, which are passed to the
				// model unchanged.
				mInfoData.setDriver_reporting_signature(cr.getBlob(cr.getColumnIndex("Driver_reporting_sign")));
				mInfoData.setDriver_reviewing_signature(cr.getBlob(cr.getColumnIndex("Driver_reviewing_sign")));
				mInfoData.setMechanic_signature(cr.getBlob(cr.getColumnIndex("Mechanic_sign")));
				mInfoData.setOdometer_reading(cr.getString(cr.getColumnIndex("Odometer_reading")));
				mInfoData.setRemarks(cr.getString(cr.getColumnIndex("Remarks")));
				mInfoData.setTime(cr.getString(cr.getColumnIndex("Time")));
				mInfoData.setTrailor_no(cr.getString(cr.getColumnIndex("Trailer_no")));
				mInfoData.setTruck_tractor_reading(cr.getString(cr.getColumnIndex("Tractor_truck_no")));
				// Four presence columns, for trailer, truck appearance, fluid levels and propane
				// equipment, are read as text like the other header values.
				mInfoData.setTrilorPresent(cr.getString(cr.getColumnIndex("trailor_present")));
				mInfoData.setTruckAppPresent(cr.getString(cr.getColumnIndex("truck_app_present")));
				mInfoData.setFluidLevelPresent(cr.getString(cr.getColumnIndex("fluid_level_present")));
				mInfoData.setPropaneEqPresent(cr.getString(cr.getColumnIndex("prop_eq_present")));
				AppSingleton.arrayListInformation.add(mInfoData);
				cr.moveToNext();
			}
			
	   }
	   // Same release order as the other loaders: the cursor first, then the helper.
	   cr.close();
	   db.close();
}
   
}
