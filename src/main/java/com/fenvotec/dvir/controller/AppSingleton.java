/*
 * Keeps one shared, in-memory state for an inspection report: fixed checklist labels paired by
 * index with boolean flag arrays, static record lists per section, captured bitmaps, form text
 * fields and section switches. getInstance() creates the single instance lazily, under the class
 * lock, and returns that same object on later calls. Static fields belong to the class, so every
 * caller sees the same values whether or not it holds the instance. The getStringPrefill methods
 * turn each flag array into a same-length array of "true"/"false" strings. resetData() sets every
 * flag array back to all false and clears email_sent, but keeps bitmaps, text fields and lists.
 */
package com.fenvotec.dvir.controller;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dratezo.dvir.data.CustomOptionCheckList;
import com.dratezo.dvir.data.FluidLevels;
import com.dratezo.dvir.data.InformationData;
import com.dratezo.dvir.data.PropaneEquipment;
import com.dratezo.dvir.data.TractorCheckList;
import com.dratezo.dvir.data.TrailorCheckList;
import com.dratezo.dvir.data.TruckApperance;

import java.util.ArrayList;

public class AppSingleton {
	private String attachmentPath = "";
	/**
	 * Static, so it is shared process-wide; resetData() puts it back to false, and no other method
	 * in this class writes it.
	 */
	public static boolean email_sent = false;
	public static boolean want_to_fill_more = false;
	/**
	 * Source list for getChecklistCustomOption(), which copies its current contents into
	 * customOptionsArray on each call.
	 */
	public static ArrayList<String> customOptions = new ArrayList<String>();
	/**
	 * The email-select adapter in this document reads this list and customEmailsSelected at the
	 * same index for each row below customEmails.size(), so both lists must keep the same length
	 * and order.
	 */
	public static ArrayList<String> customEmails = new ArrayList<String>();
	public static ArrayList<Boolean> customEmailsSelected = new ArrayList<Boolean>();
	/**
	 * Rebuilt from customOptions each time getChecklistCustomOption() runs; between calls it keeps
	 * the last copy, even if customOptions has since changed.
	 */
	public String[] customOptionsArray;
	/**
	 * 39 labels, index-aligned with the 39 entries of prefilDataTractorChecklist; two labels carry
	 * an embedded newline so they wrap onto two lines.
	 */
	private final String CheckListItemsTractor[] = { "Air Compressor",
			"Air Lines", "Battery", "Belts and Hoses", "Body",
			"Brake Acessories", "Brakes,\nParking", "Brakes,\nService",
			"Clutch", "Coupling Devices", "Defroster / Heater", "Drive Line",
			"Engine", "Exhaust", "Fifth Wheel", "Fluid Levels",
			"Frame and Assembly", "Front Axle", "Fuel Tanks", "Horns",
			"Lights", "Mirrors", "Muffler", "Oil Pressure", "Radiator",
			"Rear End", "Reflectors", "Safety Equipment", "Starter",
			"Steering", "Suspension System", "Tire Chains", "Tires",
			"Transmission", "Trip Recorder", "Wheels and Rims", "Windows",
			"Windshield Wipers", "Other" };

	/**
	 * One flag per tractor label, all false at start; flag i belongs to label i of
	 * CheckListItemsTractor.
	 */
	public boolean[] prefilDataTractorChecklist = { false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false };
	/**
	 * Ten flags for custom options. Its length is fixed here and in resetData(), not taken from
	 * customOptions.
	 */
	public boolean[] prefilDataCustomOptionCheckList = { false, false, false,
			false, false, false, false, false, false, false };
	/**
	 * Seven flags, one per entry of checklistTruckAppearance.
	 */
	public boolean[] prefilDataTruckAppearance = { false, false, false, false,
			false, false, false };
	/**
	 * Twelve flags, one per entry of checklistPropaneEquipment.
	 */
	public boolean[] prefilDataPropaneequipments = { false, false, false,
			false, false, false, false, false, false, false, false, false };
	/**
	 * Six flags, one per entry of checklistFluidLevels.
	 */
	public boolean[] prefilDataFluidLevels = { false, false, false, false,
			false, false };
	/**
	 * String copies of the flag arrays. Each getStringPrefill call allocates a new array, so an
	 * array returned earlier is not changed by a later call.
	 */
	private String stringTractorCheckList[];
	private String stringCustomOptionCheckList[];
	private String stringTruckAppearance[];
	private String stringPropaneEquipment[];
	private String stringFluidLevels[];
	private String stringTrailorCheckList[];

	/**
	 * Twelve labels, index-aligned with prefilDataTrailerChecklist.
	 */
	private final String[] checklistItemsTrailer = { "Brake Connections",
			"Brakes", "Coupling Devices", "Coupling (King) Pin", "Hitch",
			"Landing gear", "Lights-All", "Reflectors/Reflective Tape",
			"Suspension System", "Tires", "Wheels and Rims", "Other" };
	/**
	 * Not final, since setChecklistTruckAppearance() can replace it; a replacement should keep the
	 * same length as prefilDataTruckAppearance so the indices still pair up.
	 */
	private String checklistTruckAppearance[] = { "Inside Dash",
			"Dash, Seat, Cab Door Kicks", "Jams, Mats", "Windows, etc.",
			"Chrome, Waxed and Polished", "Wheels, Highlighted",
			"Under Hood,Clean of Oil,Dirt and Grease" };
	/**
	 * Six labels paired by index with prefilDataFluidLevels; setChecklistFluidLevels() can replace
	 * the array.
	 */
	private String checklistFluidLevels[] = { "Air Tank Drain",
			"Battery W. Level", "Brake Fluid", "Power Steering", "Oil Level",
			"Water" };
	/**
	 * Twelve labels paired by index with prefilDataPropaneequipments;
	 * setChecklistPropaneEquipment() can replace the array.
	 */
	private String checklistPropaneEquipment[] = { "Chock Blocks", "Controls",
			"Delivery Hose", "Fittings", "Hose End Valve", "Internal Valve",
			"Meter Parts", "Pump", "Remote Shut-Off", "Tank", "Valves",
			"Fire Extinguisher" };
	/**
	 * Twelve flags, all false at start, one per checklistItemsTrailer label.
	 */
	public boolean[] prefilDataTrailerChecklist = { false, false, false,
			false, false, false, false, false, false, false, false, false };
	/**
	 * Static record lists, one per form section, shared by the whole process. Their static setters
	 * swap in a new list object rather than copying items, and resetData() does not empty them.
	 */
	public static ArrayList<InformationData> arrayListInformation = new ArrayList<InformationData>();
	public static ArrayList<TruckApperance> arrayListTruckAppearance = new ArrayList<TruckApperance>();
	public static ArrayList<PropaneEquipment> arrayListPropaneEquipment = new ArrayList<PropaneEquipment>();
	public static ArrayList<FluidLevels> arrayListFluidLevels = new ArrayList<FluidLevels>();
	public static ArrayList<TractorCheckList> arrayListTractor = new ArrayList<TractorCheckList>();
	public static ArrayList<TrailorCheckList> arrayListTrailor = new ArrayList<TrailorCheckList>();
	public static ArrayList<CustomOptionCheckList> arrayListCustomOption = new ArrayList<CustomOptionCheckList>();

	/**
	 * Stays null until the first getInstance() call.
	 */
	private static AppSingleton appSingletoninstance = null;
	private String date, time;
	private String strTractorNumber, strTrailerNumber, strOdometerReading,
			strRemarks, strScreenshotFilePath;

	/**
	 * Bitmaps are held by reference exactly as the setters receive them; they stay null until set,
	 * and resetData() leaves them in place.
	 */
	private Bitmap bmpScreenCaptureDraft, bmpChecklistTractor,
			bmpChecklistTrailer, bmpScreenCaptureChecklist,
			bmpScreenCaptureRemarks, bmpInspectionFormPreview;

	private Bitmap bmpDriverSignatureReporting, bmpDriverSignatureReviewing,
			bmpMechanicSignature;

	/**
	 * Static, so it is shared across the process, and the instance setters do not touch it.
	 */
	public static long date_long;

	/**
	 * Outcome flags for the report, all false until set; resetData() does not change them.
	 */
	private boolean vehicleConditionSatisfactory = false, defectsCorrected = false,
			defectCorrectionNotRequired = false;
	/**
	 * Section switches that start as true; resetData() does not restore them.
	 */
	private boolean truckApperanceCheck = true, propaneEquipCheck = true,
			fluidLevelCheck = true, trailorcheck = true;
	/**
	 * Defaults of 800 hold until fetchScreenSize() is called with a live Activity.
	 */
	public static int screenHeight = 800;
	/**
	 * Like screenHeight, this stays at 800 until fetchScreenSize() or setScreenWidth() writes it.
	 */
	public static int screenWidth = 800;

	/**
	 * Private, so other classes can get an instance only through getInstance().
	 */
	private AppSingleton() {
	}

	/**
	 * Assigns brand-new all-false arrays with the same lengths as the field initializers (12, 39,
	 * 10, 7, 12, 6). A caller still holding an array from an earlier getPrefilData call keeps its
	 * old values, because that array is no longer the one stored here.
	 */
	public void resetData() {
		email_sent = false;
		// The length of each new array must match its label array, or later index lookups stop
		// pairing flags with labels.
		prefilDataTrailerChecklist = new boolean[] { false, false, false,
				false, false, false, false, false, false, false, false, false };
		prefilDataTractorChecklist = new boolean[] { false, false, false, false,
				false, false, false, false, false, false, false, false, false,
				false, false, false, false, false, false, false, false, false,
				false, false, false, false, false, false, false, false, false,
				false, false, false, false, false, false, false, false };
		prefilDataCustomOptionCheckList = new boolean[] { false, false, false,
				false, false, false, false, false, false, false };
		prefilDataTruckAppearance = new boolean[] { false, false, false, false,
				false, false, false };
		prefilDataPropaneequipments = new boolean[] { false, false, false,
				false, false, false, false, false, false, false, false, false };
		prefilDataFluidLevels = new boolean[] { false, false, false, false,
				false, false };
	}

	/**
	 * Stores the display height and width in pixels, read from the Activity's default display.
	 */
	public static void fetchScreenSize(Activity activity) {
		// Both values come from the default display of the Activity's window manager, in pixels,
		// and overwrite the static fields for every reader.
		screenHeight = activity.getWindow().getWindowManager()
				.getDefaultDisplay().getHeight();
		screenWidth = activity.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
	}

	/**
	 * Sizes the array to the list, so two options such as ["A","B"] give a length-2 array and an
	 * empty list gives a length-0 array.
	 */
	public String[] getChecklistCustomOption() {
		customOptionsArray = new String[customOptions.size()];
		// ArrayList.toArray fills a given array that is large enough and returns that same array,
		// so this assignment keeps the pre-sized array.
		customOptionsArray = customOptions.toArray(customOptionsArray);
		return customOptionsArray;
	}

	/**
	 * Walks the current flag array and writes "true" or "false" at the same index; for example
	 * flags {true, false, false} become {"true", "false", "false"}. The length follows whatever
	 * array the setter last stored.
	 */
	public String[] getStringPrefillTractor() {
		stringTractorCheckList = new String[prefilDataTractorChecklist.length];
		for (int i = 0; i < prefilDataTractorChecklist.length; i++) {
			if (prefilDataTractorChecklist[i] == true) {
				stringTractorCheckList[i] = "true";
			} else {
				stringTractorCheckList[i] = "false";
			}
		}
		return stringTractorCheckList;
	}

	/**
	 * Same conversion as getStringPrefillTractor(), applied to the propane flags; twelve entries
	 * with the default array.
	 */
	public String[] getStringPrefillPropaneEquipment() {
		stringPropaneEquipment = new String[prefilDataPropaneequipments.length];
		for (int i = 0; i < prefilDataPropaneequipments.length; i++) {
			if (prefilDataPropaneequipments[i] == true) {
				stringPropaneEquipment[i] = "true";
			} else {
				stringPropaneEquipment[i] = "false";
			}
		}
		return stringPropaneEquipment;
	}

	/**
	 * Same conversion applied to the fluid-level flags; six entries with the default array.
	 */
	public String[] getStringPrefillFluidLevels() {
		stringFluidLevels = new String[prefilDataFluidLevels.length];
		for (int i = 0; i < prefilDataFluidLevels.length; i++) {
			if (prefilDataFluidLevels[i] == true) {
				stringFluidLevels[i] = "true";
			} else {
				stringFluidLevels[i] = "false";
			}
		}
		return stringFluidLevels;
	}

	/**
	 * Same conversion applied to the truck-appearance flags; seven entries with the default array.
	 */
	public String[] getStringPrefillTruckAppearance() {
		stringTruckAppearance = new String[prefilDataTruckAppearance.length];
		for (int i = 0; i < prefilDataTruckAppearance.length; i++) {
			if (prefilDataTruckAppearance[i] == true) {
				stringTruckAppearance[i] = "true";
			} else {
				stringTruckAppearance[i] = "false";
			}
		}
		return stringTruckAppearance;
	}

	/**
	 * Same conversion applied to the custom-option flags; ten entries with the default array,
	 * whatever the size of customOptions.
	 */
	public String[] getStringPrefillCustomCheckList() {
		stringCustomOptionCheckList = new String[prefilDataCustomOptionCheckList.length];
		for (int i = 0; i < prefilDataCustomOptionCheckList.length; i++) {
			if (prefilDataCustomOptionCheckList[i] == true) {
				stringCustomOptionCheckList[i] = "true";
			} else {
				stringCustomOptionCheckList[i] = "false";
			}
		}
		return stringCustomOptionCheckList;
	}

	/**
	 * Same conversion applied to the trailer flags; twelve entries with the default array.
	 */
	public String[] getStringPrefillTrailer() {
		stringTrailorCheckList = new String[prefilDataTrailerChecklist.length];
		for (int i = 0; i < prefilDataTrailerChecklist.length; i++) {
			if (prefilDataTrailerChecklist[i] == true) {
				stringTrailorCheckList[i] = "true";
			} else {
				stringTrailorCheckList[i] = "false";
			}
		}
		return stringTrailorCheckList;
	}

	/**
	 * @return the bmpChecklistTractor
	 */
	public Bitmap getBmpChecklistTractor() {
		return bmpChecklistTractor;
	}

	/**
	 * @param bmpChecklistTractor
	 *            the bmpChecklistTractor to set
	 */
	public void setBmpChecklistTractor(Bitmap bmpChecklistTractor) {
		this.bmpChecklistTractor = bmpChecklistTractor;
	}

	/**
	 * @return the bmpChecklistTrailer
	 */
	public Bitmap getBmpChecklistTrailer() {
		return bmpChecklistTrailer;
	}

	/**
	 * @param bmpChecklistTrailer
	 *            the bmpChecklistTrailer to set
	 */
	public void setBmpChecklistTrailer(Bitmap bmpChecklistTrailer) {
		this.bmpChecklistTrailer = bmpChecklistTrailer;
	}

	/**
	 * @return the vehicleConditionSatisfactory
	 */
	public boolean isVehicleConditionSatisfactory() {
		return vehicleConditionSatisfactory;
	}

	/**
	 * @param vehicleConditionSatisfactory
	 *            the vehicleConditionSatisfactory to set
	 */
	public void setVehicleConditionSatisfactory(
			boolean vehicleConditionSatisfactory) {
		this.vehicleConditionSatisfactory = vehicleConditionSatisfactory;
	}

	/**
	 * @return the defectsCorrected
	 */
	public boolean isDefectsCorrected() {
		return defectsCorrected;
	}

	/**
	 * @param defectsCorrected
	 *            the defectsCorrected to set
	 */
	public void setDefectsCorrected(boolean defectsCorrected) {
		this.defectsCorrected = defectsCorrected;
	}

	/**
	 * @return the defectCorrectionNotRequired
	 */
	public boolean isDefectCorrectionNotRequired() {
		return defectCorrectionNotRequired;
	}

	/**
	 * @param defectCorrectionNotRequired
	 *            the defectCorrectionNotRequired to set
	 */
	public void setDefectCorrectionNotRequired(
			boolean defectCorrectionNotRequired) {
		this.defectCorrectionNotRequired = defectCorrectionNotRequired;
	}

	/**
	 * @return the strTractorNumber
	 */
	public String getStrTractorNumber() {
		return strTractorNumber;
	}

	/**
	 * @param strTractorNumber
	 *            the strTractorNumber to set
	 */
	public void setStrTractorNumber(String strTractorNumber) {
		this.strTractorNumber = strTractorNumber;
	}

	/**
	 * @return the strTrailerNumber
	 */
	public String getStrTrailerNumber() {
		return strTrailerNumber;
	}

	/**
	 * @param strTrailerNumber
	 *            the strTrailerNumber to set
	 */
	public void setStrTrailerNumber(String strTrailerNumber) {
		this.strTrailerNumber = strTrailerNumber;
	}

	/**
	 * @return the strOdometerReading
	 */
	public String getStrOdometerReading() {
		return strOdometerReading;
	}

	/**
	 * @param strOdometerReading
	 *            the strOdometerReading to set
	 */
	public void setStrOdometerReading(String strOdometerReading) {
		this.strOdometerReading = strOdometerReading;
	}

	/**
	 * @return the strRemarks
	 */
	public String getStrRemarks() {
		return strRemarks;
	}

	/**
	 * @param strRemarks
	 *            the strRemarks to set
	 */
	public void setStrRemarks(String strRemarks) {
		this.strRemarks = strRemarks;
	}

	/**
	 * @return the bmpScreenCaptureDraft
	 */
	public Bitmap getBmpScreenCaptureDraft() {
		return bmpScreenCaptureDraft;
	}

	/**
	 * @param bmpScreenCaptureDraft
	 *            the bmpScreenCaptureDraft to set
	 */
	public void setBmpScreenCaptureDraft(Bitmap bmpScreenCaptureDraft) {
		this.bmpScreenCaptureDraft = bmpScreenCaptureDraft;
	}

	/**
	 * @return the bmpScreenCaptureChecklist
	 */
	public Bitmap getBmpScreenCaptureChecklist() {
		return bmpScreenCaptureChecklist;
	}

	/**
	 * @param bmpScreenCaptureChecklist
	 *            the bmpScreenCaptureChecklist to set
	 */
	public void setBmpScreenCaptureChecklist(Bitmap bmpScreenCaptureChecklist) {
		this.bmpScreenCaptureChecklist = bmpScreenCaptureChecklist;
	}

	/**
	 * @return the bmpScreenCaptureRemarks
	 */
	public Bitmap getBmpScreenCaptureRemarks() {
		return bmpScreenCaptureRemarks;
	}

	/**
	 * @param bmpScreenCaptureRemarks
	 *            the bmpScreenCaptureRemarks to set
	 */
	public void setBmpScreenCaptureRemarks(Bitmap bmpScreenCaptureRemarks) {
		this.bmpScreenCaptureRemarks = bmpScreenCaptureRemarks;
	}

	/**
	 * @return the strScreenshotFilePath
	 */
	public String getStrScreenshotFilePath() {
		return strScreenshotFilePath;
	}

	/**
	 * @param strScreenshotFilePath
	 *            the strScreenshotFilePath to set
	 */
	public void setStrScreenshotFilePath(String strScreenshotFilePath) {
		this.strScreenshotFilePath = strScreenshotFilePath;
	}

	/**
	 * @return the bmpInspectionFormPreview
	 */
	public Bitmap getBmpInspectionFormPreview() {
		return bmpInspectionFormPreview;
	}

	/**
	 * @param bmpInspectionFormPreview
	 *            the bmpInspectionFormPreview to set
	 */
	public void setBmpInspectionFormPreview(Bitmap bmpInspectionFormPreview) {
		this.bmpInspectionFormPreview = bmpInspectionFormPreview;
	}

	/**
	 * @return the bmpDriverSignatureReporting
	 */
	public Bitmap getBmpDriverSignatureReporting() {
		return bmpDriverSignatureReporting;
	}

	/**
	 * @param bmpDriverSignature
	 *            the bmpDriverSignatureReporting to set
	 */
	public void setBmpDriverSignatureReporting(Bitmap bmpDriverSignature) {
		this.bmpDriverSignatureReporting = bmpDriverSignature;
	}

	/**
	 * @return the bmpMechanicSignature
	 */
	public Bitmap getBmpMechanicSignature() {
		return bmpMechanicSignature;
	}

	/**
	 * @param bmpMechanicSignature
	 *            the bmpMechanicSignature to set
	 */
	public void setBmpMechanicSignature(Bitmap bmpMechanicSignature) {
		this.bmpMechanicSignature = bmpMechanicSignature;
	}

	/**
	 * The class lock makes the null check and the creation one step, so two threads calling at
	 * once still end up with one shared instance.
	 */
	public static synchronized AppSingleton getInstance() {
		if (null == appSingletoninstance) {
			appSingletoninstance = new AppSingleton();
		}
		return appSingletoninstance;
	}

	/**
	 * @return the checkListItemsTractor
	 */
	public String[] getCheckListItemsTractor() {
		// Returns the stored array itself rather than a copy, so a write to an element changes the
		// label that every later caller sees.
		return CheckListItemsTractor;
	}

	/**
	 * @return the checklistItemsTrailer
	 */
	public String[] getChecklistItemsTrailer() {
		return checklistItemsTrailer;
	}

	/**
	 * @return the prefilDataTractorChecklist
	 */
	public boolean[] getPrefilDataTractorChecklist() {
		// Returns the live array, so setting an element here changes what
		// getStringPrefillTractor() reports.
		return prefilDataTractorChecklist;
	}

	/**
	 * @param prefilDataTractorChecklist
	 *            the prefilDataTractorChecklist to set
	 */
	public void setPrefilDataTractorChecklist(
			boolean[] prefilDataTractorChecklist) {
		// Stores the caller's array by reference. Later writes through that array show up here,
		// and its length decides the length of getStringPrefillTractor()'s result.
		this.prefilDataTractorChecklist = prefilDataTractorChecklist;
	}

	/**
	 * @return the prefilDataTrailerChecklist
	 */
	public boolean[] getPrefilDataTrailerChecklist() {
		return prefilDataTrailerChecklist;
	}

	/**
	 * @param prefilDataTrailerChecklist
	 *            the prefilDataTrailerChecklist to set
	 */
	public void setPrefilDataTrailerChecklist(
			boolean[] prefilDataTrailerChecklist) {
		// Stores the reference; the array should stay index-aligned with the twelve trailer
		// labels.
		this.prefilDataTrailerChecklist = prefilDataTrailerChecklist;
	}

	/**
	 * @return the prefilDataCustomOptionCheckList
	 */
	public boolean[] getPrefilDataCustomOptionCheckList() {
		return prefilDataCustomOptionCheckList;
	}

	/**
	 * @param prefilDataCustomOptionCheckList
	 *            the prefilDataCustomOptionCheckList to set
	 */
	public void setPrefilDataCustomOptionCheckList(
			boolean[] prefilDataCustomOptionCheckList) {
		// Stores the reference; its length, rather than customOptions.size(), sets the length of
		// getStringPrefillCustomCheckList()'s result.
		this.prefilDataCustomOptionCheckList = prefilDataCustomOptionCheckList;
	}

	/**
	 * @return the bmpDriverSignatureReviewing
	 */
	public Bitmap getBmpDriverSignatureReviewing() {
		return bmpDriverSignatureReviewing;
	}

	/**
	 * @param bmpDriverSignatureReviewing
	 *            the bmpDriverSignatureReviewing to set
	 */
	public void setBmpDriverSignatureReviewing(
			Bitmap bmpDriverSignatureReviewing) {
		this.bmpDriverSignatureReviewing = bmpDriverSignatureReviewing;
	}

	/**
	 * @return the date_long
	 */
	public static long getDate_long() {
		return date_long;
	}

	/**
	 * @param date_long
	 *            the date_long to set
	 */
	public static void setDate_long(long date_long) {
		// Static write, so the value is shared across the process.
		AppSingleton.date_long = date_long;
	}

	/**
	 * @return the arrayListInformation
	 */
	public static ArrayList<InformationData> getArrayListInformation() {
		return arrayListInformation;
	}

	/**
	 * @param arrayListInformation
	 *            the arrayListInformation to set
	 */
	public static void setArrayListInformation(
			ArrayList<InformationData> arrayListInformation) {
		// Replaces the shared list for all callers; code still holding the old list keeps reading
		// the old list.
		AppSingleton.arrayListInformation = arrayListInformation;
	}

	/**
	 * @return the arrayListTractor
	 */
	public static ArrayList<TractorCheckList> getArrayListTractor() {
		// Returns the live static list, so adding or removing items through it changes the shared
		// state.
		return arrayListTractor;
	}

	/**
	 * @return the arrayListTruckAppearance
	 */
	public static ArrayList<TruckApperance> getArrayListTruckAppearance() {
		return arrayListTruckAppearance;
	}

	/**
	 * @return the arrayListFluidLevels
	 */
	public static ArrayList<FluidLevels> getArrayListFluidLevels() {
		return arrayListFluidLevels;
	}
	
	/**
	 * @return the arrayListPropaneEquipment
	 */
	public static ArrayList<PropaneEquipment> getArrayListPropaneEquip() {
		return arrayListPropaneEquipment;
	}

	/**
	 * @param arrayListTractor
	 *            the arrayListTractor to set
	 */
	public static void setArrayListTractor(
			ArrayList<TractorCheckList> arrayListTractor) {
		// Replaces the shared list object; references obtained earlier from getArrayListTractor()
		// still point at the previous list.
		AppSingleton.arrayListTractor = arrayListTractor;
	}

	/**
	 * @return the arrayListTrailor
	 */
	public static ArrayList<TrailorCheckList> getArrayListTrailor() {
		return arrayListTrailor;
	}

	/**
	 * @param arrayListTrailor
	 *            the arrayListTrailor to set
	 */
	public static void setArrayListTrailor(
			ArrayList<TrailorCheckList> arrayListTrailor) {
		// Replaces the shared trailer list; earlier references still point at the old list.
		AppSingleton.arrayListTrailor = arrayListTrailor;
	}

	/**
	 * @return the arrayListCustomOption
	 */
	public static ArrayList<CustomOptionCheckList> getArrayListCustomOption() {
		return arrayListCustomOption;
	}

	/**
	 * @param arrayListCustomOption
	 *            the arrayListCustomOption to set
	 */
	public static void setArrayListCustomOption(
			ArrayList<CustomOptionCheckList> arrayListCustomOption) {
		// Replaces the shared custom-option list; earlier references still point at the old list.
		AppSingleton.arrayListCustomOption = arrayListCustomOption;
	}

	/**
	 * @return the checklistTruckAppearance
	 */
	public String[] getChecklistTruckAppearance() {
		// Returns the stored label array itself, paired by index with prefilDataTruckAppearance.
		return checklistTruckAppearance;
	}

	/**
	 * @return the checklistFluidLevels
	 */
	public String[] getChecklistFluidLevels() {
		return checklistFluidLevels;
	}

	/**
	 * @return the checklistPropaneEquipment
	 */
	public String[] getChecklistPropaneequipment() {
		return checklistPropaneEquipment;
	}

	/**
	 * @return the prefilDataTruckAppearance
	 */
	public boolean[] getPrefilDataTruckAppearance() {
		return prefilDataTruckAppearance;
	}

	/**
	 * @param prefilDataTruckAppearance
	 *            the prefilDataTruckAppearance to set
	 */
	public void setPrefilDataTruckAppearance(
			boolean[] prefilDataTruckAppearance) {
		// Stores the reference; keep seven entries so each still pairs with a truck-appearance
		// label.
		this.prefilDataTruckAppearance = prefilDataTruckAppearance;
	}

	/**
	 * @return the prefilDataPropaneequipments
	 */
	public boolean[] getPrefilDataPropaneequipments() {
		return prefilDataPropaneequipments;
	}

	/**
	 * @param prefilDataPropaneequipments
	 *            the prefilDataPropaneequipments to set
	 */
	public void setPrefilDataPropaneequipments(
			boolean[] prefilDataPropaneequipments) {
		// Stores the reference; keep twelve entries to match the propane labels.
		this.prefilDataPropaneequipments = prefilDataPropaneequipments;
	}

	/**
	 * @return the prefilDataFluidLevels
	 */
	public boolean[] getPrefilDataFluidLevels() {
		return prefilDataFluidLevels;
	}

	/**
	 * @param prefilDataFluidLevels
	 *            the prefilDataFluidLevels to set
	 */
	public void setPrefilDataFluidLevels(boolean[] prefilDataFluidLevels) {
		// Stores the reference; keep six entries to match the fluid-level labels.
		this.prefilDataFluidLevels = prefilDataFluidLevels;
	}

	/**
	 * @param checklistPropaneEquipment
	 *            the checklistPropaneEquipment to set
	 */
	public void setChecklistPropaneEquipment(String[] checklistPropaneEquipment) {
		// Replaces the label array by reference; its length should match
		// prefilDataPropaneequipments.
		this.checklistPropaneEquipment = checklistPropaneEquipment;
	}

	/**
	 * @param checklistTruckAppearance
	 *            the checklistTruckAppearance to set
	 */
	public void setChecklistTruckAppearance(String[] checklistTruckAppearance) {
		this.checklistTruckAppearance = checklistTruckAppearance;
	}

	/**
	 * @param checklistFluidLevels
	 *            the checklistFluidLevels to set
	 */
	public void setChecklistFluidLevels(String[] checklistFluidLevels) {
		this.checklistFluidLevels = checklistFluidLevels;
	}

	/**
	 * @return the truckApperanceCheck
	 */
	public boolean isTruckApperanceCheck() {
		// True unless a caller turns it off, since the field starts as true.
		return truckApperanceCheck;
	}

	/**
	 * @param truckApperanceCheck
	 *            the truckApperanceCheck to set
	 */
	public void setTruckApperanceCheck(boolean truckApperanceCheck) {
		this.truckApperanceCheck = truckApperanceCheck;
	}

	/**
	 * @return the propaneEquipCheck
	 */
	public boolean isPropaneEquipCheck() {
		return propaneEquipCheck;
	}

	/**
	 * @param propaneEquipCheck
	 *            the propaneEquipCheck to set
	 */
	public void setPropaneEquipCheck(boolean propaneEquipCheck) {
		this.propaneEquipCheck = propaneEquipCheck;
	}

	/**
	 * @return the fluidLevelCheck
	 */
	public boolean isFluidLevelCheck() {
		return fluidLevelCheck;
	}

	/**
	 * @param fluidLevelCheck
	 *            the fluidLevelCheck to set
	 */
	public void setFluidLevelCheck(boolean fluidLevelCheck) {
		this.fluidLevelCheck = fluidLevelCheck;
	}

	/**
	 * @return the trailorcheck
	 */
	public boolean isTrailorcheck() {
		return trailorcheck;
	}

	/**
	 * @param trailorcheck
	 *            the trailorcheck to set
	 */
	public void setTrailorcheck(boolean trailorcheck) {
		this.trailorcheck = trailorcheck;
	}

	/**
	 * @return the attachmentPath
	 */
	public String getAttachmentPath() {
		return attachmentPath;
	}

	/**
	 * @param attachmentPath
	 *            the attachmentPath to set
	 */
	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		// Null until setDate() is called, and resetData() does not clear it.
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		// Null until setTime() is called, and resetData() does not clear it.
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @return the screenHeight
	 */
	public static int getScreenHeight() {
		// Returns 800 until fetchScreenSize() or setScreenHeight() has run.
		return screenHeight;
	}

	/**
	 * @param screenHeight
	 *            the screenHeight to set
	 */
	public static void setScreenHeight(int screenHeight) {
		// Writes the static field directly, overriding any value read by fetchScreenSize().
		AppSingleton.screenHeight = screenHeight;
	}

	/**
	 * @return the screenWidth
	 */
	public static int getScreenWidth() {
		return screenWidth;
	}

	/**
	 * @param screenWidth
	 *            the screenWidth to set
	 */
	public static void setScreenWidth(int screenWidth) {
		AppSingleton.screenWidth = screenWidth;
	}
}
