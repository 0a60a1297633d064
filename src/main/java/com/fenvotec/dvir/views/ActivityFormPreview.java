/*
 * Shows a read-only preview of a completed vehicle inspection, filled from AppSingleton and the
 * "inspection_app_prefs" shared preferences, and turns it into a PDF report that can be emailed.
 * On every resume the views are bound again and refilled: header text, three signature images,
 * three statement checkboxes and six checklist grids, with optional sections shown or hidden by
 * AppSingleton flags. The save-and-email button runs GeneratePdfAsync, which copies the same data
 * into the templates of the PDFHandler field on a background thread and has VehicleInspectionForm
 * write the file. On the UI thread, the resulting path either opens SendEmailActivity or goes
 * straight to an email chooser. When the chooser returns, a dialog clears the singleton data and
 * leaves the form. The iText insert* helpers and createDynamicPdf build a PDF directly from the
 * same sources, in a fixed section order.
 */
package com.fenvotec.dvir.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomGridViewAdapter;
import com.fenvotec.dvir.controller.ExpandableGridView;
import com.dratezo.dvir.controller.VehicleInspectionForm;
import com.dratezo.dvir.modals.PDFHandler;
import com.dratezo.dvir.modals.TemplateUserDefined;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityFormPreview extends Activity {
    /**
     * Static iText fonts shared by all instances: catFont for section titles, subFont for the
     * disclosure line, smallBold for field tags and smallNormal for field values.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
    private static Font smallNormal = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
    /**
     * The three closing-statement checkboxes; initializeLayout makes them non-clickable so they
     * only mirror the AppSingleton flags set in prefillForm.
     */
    private CheckBox mChkBxConditionSatisfactory;
    private CheckBox mChkBxCorrectionNotRequired;
    private CheckBox mChkBxDefectsCorrected;
    private ImageView mImgVwGoBack, mIvDriverSignatureReporting, mIvDriverSignatureReviewing,
            mImgVwMechanicSignature;
    private Button mBtnSaveandEmail;
    /**
     * Made visible by captureFormScreenshot and onPreExecute, and hidden again by either
     * onPostExecute or the OK button of the memory-card alert.
     */
    private ProgressBar mPrgbarAction;
    private TextView mTxtVwTrailerNumber, mTxtVwTimeStamp, mTxtVwTractorNumber, mTxtVwCarrierValue,
            mTxtVwAddressValue, mTxtVwHomeTerminalValue, mTxtVwOdometerReading, mTxtVwDriverNameValue,
            mTvTime, mTxtVwRemarks, mTvCustomOption;
    /**
     * Six checklist grids, each given a CustomGridViewAdapter in prefillForm and put into expanded
     * mode in initializeLayout before that.
     */
    private ExpandableGridView mGrdVwChecklistTractor;
    private ExpandableGridView mGrdVwChecklistTrailor;
    private ExpandableGridView mGrdVwChecklistCustomOption;
    private ExpandableGridView mGvTruckApp;
    private ExpandableGridView mGvPropaneEquip;
    private ExpandableGridView mGvFluidLevl;
    /**
     * Receives the ImageViews and title that populateScreenCaptures creates at run time.
     */
    private LinearLayout mLinLytScreenCaptureContainer;
    /**
     * Reassigned once per grid in prefillForm, so afterwards it refers only to the last adapter
     * built, the custom-option one.
     */
    private CustomGridViewAdapter mCustomGridViewAdapter;
    /**
     * Opened in onCreate before any view is filled; supplies carrier, address, home terminal,
     * truck, trailer, odometer and driver values, plus the "donot_ask_again_checked" choice.
     */
    private SharedPreferences mSharedPreferences;
    private ScrollView mScrlVwPreviewContainer;
    /**
     * Receives all section templates through its getters in the fill* methods and is then passed
     * to generatePdf; one instance lives as long as the activity.
     */
    private PDFHandler handler = new PDFHandler();

    /**
     * Set only by createDynamicPdf: fileExtension holds the bare file name and fileName the full
     * external-storage path built from it.
     */
    private String fileExtension = "";
    private String fileName = "";
    /**
     * Replaced with a new object in initializeLayout on each resume; its path field carries the
     * result of generateNewPdf back to GeneratePdfAsync.
     */
    private VehicleInspectionForm inspectionForm;
    /**
     * Static, so it is readable from other classes. It is set true in onResume and prefillForm,
     * and false when the user leaves through the back key or the back image.
     */
    public static Boolean isPreviewScreen=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The preferences are opened first because initializeLayout and prefillForm read them. The
        // Android framework requires requestWindowFeature to come before setContentView.
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("inspection_app_prefs", MODE_PRIVATE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_preview);

        mTvCustomOption = (TextView) findViewById(R.id.tv_custmOptn_prevw);

        // Checked only here, not in onResume, so the custom-option header keeps the visibility it
        // had when the activity was created, even if the option list later changes.
        if (AppSingleton.customOptions.size()<1){
            mTvCustomOption.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume binds all views again, attaches the listeners and refills them, so data
        // changed in AppSingleton while this screen was away is shown on return.
        isPreviewScreen=true;
        initializeLayout();
        setOnClickListner();
        // Any exception from prefillForm is swallowed. The fields filled before the failure keep
        // their new values, the rest keep what they showed before, and the visibility toggles
        // below still run.
        try {
            prefillForm();
        } catch (Exception ne) {
        }
        // Each of the four optional sections hides or shows its tag and its grid together,
        // depending on its AppSingleton flag; the tractor and custom-option grids are not toggled
        // here.
        if (!AppSingleton.getInstance().isTrailorcheck()) {
            ((TextView) findViewById(R.id.txtVwTrailerNumberTag)).setVisibility(View.GONE);
            mTxtVwTrailerNumber.setVisibility(View.GONE);
            mGrdVwChecklistTrailor.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.txtVwTrailerNumberTag)).setVisibility(View.VISIBLE);
            mTxtVwTrailerNumber.setVisibility(View.VISIBLE);
            mGrdVwChecklistTrailor.setVisibility(View.VISIBLE);
        }

        if (!AppSingleton.getInstance().isTruckApperanceCheck()) {
            ((TextView) findViewById(R.id.tv_truck_app_tag)).setVisibility(View.GONE);
            mGvTruckApp.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_truck_app_tag)).setVisibility(View.VISIBLE);
            mGvTruckApp.setVisibility(View.VISIBLE);
        }

        if (!AppSingleton.getInstance().isPropaneEquipCheck()) {
            ((TextView) findViewById(R.id.tv_propane_eq_tag)).setVisibility(View.GONE);
            mGvPropaneEquip.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_propane_eq_tag)).setVisibility(View.VISIBLE);
            mGvPropaneEquip.setVisibility(View.VISIBLE);
        }

        if (!AppSingleton.getInstance().isFluidLevelCheck()) {
            ((TextView) findViewById(R.id.tv_fluid_tag)).setVisibility(View.GONE);
            mGvFluidLevl.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_fluid_tag)).setVisibility(View.VISIBLE);
            mGvFluidLevl.setVisibility(View.VISIBLE);
        }

        //Hide the soft keyboard
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the scroll view's window token, so it relies on initializeLayout having already
        // bound mScrlVwPreviewContainer.
        in.hideSoftInputFromWindow(mScrlVwPreviewContainer.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Binds every view field and resets the form object. It must run before prefillForm and
     * setOnClickListner, which use these fields, and before the visibility toggles in onResume.
     */
    private void initializeLayout() {
        mTvTime = (TextView) findViewById(R.id.tv_time_prviw);
        mGrdVwChecklistTractor = (ExpandableGridView) findViewById(R.id.grdvwCheclistTractor);
        mGvTruckApp = (ExpandableGridView) findViewById(R.id.grdvwCheclisttruckApprPrevw);
        mGvPropaneEquip = (ExpandableGridView) findViewById(R.id.grdvwCheclistpropnaeequipPrevw);
        mGvFluidLevl = (ExpandableGridView) findViewById(R.id.grdvwCheclistFluidLevelsPrevw);
        mGrdVwChecklistTrailor = (ExpandableGridView) findViewById(R.id.grdvwCheclistTrailer);

        mGrdVwChecklistCustomOption = (ExpandableGridView) findViewById(R.id.grdvwCheclistCustomOptionsPrevw);

        // Called on all six grids before prefillForm gives them adapters.
        mGrdVwChecklistTractor.setExpanded(true);
        mGrdVwChecklistTrailor.setExpanded(true);
        mGvFluidLevl.setExpanded(true);
        mGvPropaneEquip.setExpanded(true);
        mGvTruckApp.setExpanded(true);
        mGrdVwChecklistCustomOption.setExpanded(true);

        mImgVwGoBack = (ImageView) findViewById(R.id.imgvwTrackBackPressPrevw);
        mLinLytScreenCaptureContainer = (LinearLayout) findViewById(R.id.linLytScreenCapContainer);
        mBtnSaveandEmail = (Button) findViewById(R.id.btnSendEmail);

        mScrlVwPreviewContainer = (ScrollView) findViewById(R.id.scrlvwFormPreviewContainer);

        mPrgbarAction = (ProgressBar) findViewById(R.id.pbHeaderProgress);

        mTxtVwCarrierValue = (TextView) findViewById(R.id.txtCarrierValue);
        mTxtVwAddressValue = (TextView) findViewById(R.id.txtAddressValue);
        mTxtVwHomeTerminalValue = (TextView) findViewById(R.id.txtHomeTerminalValue);
        mTxtVwTimeStamp = (TextView) findViewById(R.id.txtvwTimeStamp);
        mTxtVwTractorNumber = (TextView) findViewById(R.id.txtvwTractorNumber);
        mTxtVwOdometerReading = (TextView) findViewById(R.id.txtvwOdometerReading);
        mTxtVwTrailerNumber = (TextView) findViewById(R.id.txtvwTrailerNumber);
        mTxtVwRemarks = (TextView) findViewById(R.id.txtvwRemarksValue);

        mIvDriverSignatureReporting = (ImageView) findViewById(R.id.imgvwDriverSignaturePrevwReporting);
        mIvDriverSignatureReviewing = (ImageView) findViewById(R.id.imgvwDriverSignaturePrevwReviewing);
        mImgVwMechanicSignature = (ImageView) findViewById(R.id.imgvwMechanicSignaturePrevw);

        mChkBxDefectsCorrected = (CheckBox) findViewById(R.id.chkbxDefectsCorrected);
        mChkBxCorrectionNotRequired = (CheckBox) findViewById(R.id.chkbxCorrectionNotRequired);
        mChkBxConditionSatisfactory = (CheckBox) findViewById(R.id.chkbxConditionSatisfactory);
        // Users cannot toggle these boxes here; their state comes only from AppSingleton in
        // prefillForm.
        mChkBxConditionSatisfactory.setClickable(false);
        mChkBxDefectsCorrected.setClickable(false);
        mChkBxCorrectionNotRequired.setClickable(false);

        // Truck and trailer numbers are set here and again in prefillForm, so they are still shown
        // when prefillForm throws before reaching its own settings of them.
        mTxtVwTractorNumber.setText(mSharedPreferences.getString("value_truck_number", ""));
        mTxtVwTrailerNumber.setText(mSharedPreferences.getString("value_trailer_number", ""));
        // Bound here but filled in prefillForm, from the "value_driver_number" preference key.
        mTxtVwDriverNameValue = (TextView) findViewById(R.id.txtDriverNameValue);

        // A new form object for each resume; generateNewPdf clears its path before every run, so
        // repeated taps on one resume start from an empty path.
        inspectionForm = new VehicleInspectionForm();
    }


    /**
     * Copies the stored inspection into the views: text fields, then signatures, checkboxes and
     * finally the six grid adapters. Missing preference keys show as empty strings.
     */
    private void prefillForm() {
        mTvTime.setText(AppSingleton.getInstance().getTime());
        mTxtVwTimeStamp.setText(AppSingleton.getInstance().getDate());
        mTxtVwCarrierValue.setText(mSharedPreferences.getString("value_carrier", ""));
        mTxtVwAddressValue.setText(mSharedPreferences.getString("value_address", ""));
        mTxtVwHomeTerminalValue.setText(mSharedPreferences.getString("value_home_terminal", ""));
        mTxtVwTractorNumber.setText(mSharedPreferences.getString("value_truck_number", ""));
        mTxtVwTrailerNumber.setText(mSharedPreferences.getString("value_trailer_number", ""));
        mTxtVwOdometerReading.setText(mSharedPreferences.getString("value_odometer", ""));
        mTxtVwDriverNameValue.setText(mSharedPreferences.getString("value_driver_number", ""));
        mTxtVwRemarks.setText(AppSingleton.getInstance().getStrRemarks());
        // With no signature bitmap, the solid_white drawable is shown instead, so the image view
        // does not keep a signature from an earlier fill.
        if (AppSingleton.getInstance().getBmpDriverSignatureReporting() != null) {
            mIvDriverSignatureReporting.setImageBitmap(AppSingleton.getInstance().getBmpDriverSignatureReporting());
        } else {
            mIvDriverSignatureReporting.setImageResource(R.drawable.solid_white);
        }
        if (AppSingleton.getInstance().getBmpDriverSignatureReviewing() != null) {
            mIvDriverSignatureReviewing.setImageBitmap(AppSingleton.getInstance().getBmpDriverSignatureReviewing());
        } else {
            mIvDriverSignatureReviewing.setImageResource(R.drawable.solid_white);
        }
        if (AppSingleton.getInstance().getBmpMechanicSignature() != null) {
            mImgVwMechanicSignature.setImageBitmap(AppSingleton.getInstance().getBmpMechanicSignature());
        } else {
            mImgVwMechanicSignature.setImageResource(R.drawable.solid_white);
        }
        // Only the true case is applied to each box; nothing here unchecks a box whose flag is
        // false.
        if (AppSingleton.getInstance().isVehicleConditionSatisfactory()) {
            mChkBxConditionSatisfactory.setChecked(true);
        }

        if (AppSingleton.getInstance().isDefectsCorrected()) {
            mChkBxDefectsCorrected.setChecked(true);
        }

        if (AppSingleton.getInstance().isDefectCorrectionNotRequired()) {
            mChkBxCorrectionNotRequired.setChecked(true);
        }
        // Set again just before the adapters are created, so the flag is true while they are built
        // even when prefillForm runs without onResume.
        isPreviewScreen=true;
        // Each adapter receives the item labels, the matching boolean selection array from
        // AppSingleton, true, and a number that differs per list: 1 tractor, 2 trailer, 4 truck
        // appearance, 5 propane, 6 fluid levels, 3 custom options.
        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getCheckListItemsTractor(), true, AppSingleton.getInstance().getPrefilDataTractorChecklist(), 1);
        mGrdVwChecklistTractor.setAdapter(mCustomGridViewAdapter);
        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getChecklistItemsTrailer(), true, AppSingleton.getInstance().getPrefilDataTrailerChecklist(), 2);
        mGrdVwChecklistTrailor.setAdapter(mCustomGridViewAdapter);
        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getChecklistTruckAppearance(), true, AppSingleton.getInstance().getPrefilDataTruckAppearance(), 4);
        mGvTruckApp.setAdapter(mCustomGridViewAdapter);

        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getChecklistPropaneequipment(), true, AppSingleton.getInstance().getPrefilDataPropaneequipments(), 5);
        mGvPropaneEquip.setAdapter(mCustomGridViewAdapter);

        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getChecklistFluidLevels(), true, AppSingleton.getInstance().getPrefilDataFluidLevels(), 6);
        mGvFluidLevl.setAdapter(mCustomGridViewAdapter);


        mCustomGridViewAdapter = new CustomGridViewAdapter(ActivityFormPreview.this, AppSingleton.getInstance().getChecklistCustomOption(), true, AppSingleton.getInstance().getPrefilDataCustomOptionCheckList(), 3);
        mGrdVwChecklistCustomOption.setAdapter(mCustomGridViewAdapter);
    }


    /**
     * The save button starts PDF generation. The back image clears isPreviewScreen and finishes
     * directly, without going through onBackPressed.
     */
    private void setOnClickListner() {
        mBtnSaveandEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureFormScreenshot();
            }
        });

        mImgVwGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPreviewScreen=false;
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity; the flag is cleared after
        // that.
        super.onBackPressed();
        isPreviewScreen=false;
    }

    /**
     * The sections are filled into the shared handler before generatePdf so the PDF sees every
     * template; any failure in a step skips the remaining steps and generation, and is printed.
     * The form's path stays empty unless a report was written.
     */
    protected void generateNewPdf() {
        // The same inspectionForm serves every tap until the next resume, so the path from an
        // earlier successful run must be cleared here.
        inspectionForm.path = "";
        try {
            // Each fill step indexes fixed positions of an AppSingleton array; an array shorter
            // than expected throws ArrayIndexOutOfBoundsException, which lands in the catch below.
            // End details are filled last, just before generatePdf reads the handler.
            fillTemplateTruckNo();
            fillTemplateTrailorNo();
            fillTemplateTruckAppearance();
            fillTemplatePropaneEquip();
            fillTemplateFluidLevels();
            fillTemplateUserDefined();
            fillTemplateEndDetails();
            inspectionForm.generatePdf(handler);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps positions 0 to 5 of the fluid-level selection array onto six named setters. The preview
     * grid pairs the same array with its label list by index, so position i means the same item in
     * both.
     */
    private void fillTemplateFluidLevels() {

        handler.getTemplateFluidLevels().setAir_tank_drain(AppSingleton.getInstance().getPrefilDataFluidLevels()[0]);
        handler.getTemplateFluidLevels().setBattery_level(AppSingleton.getInstance().getPrefilDataFluidLevels()[1]);
        handler.getTemplateFluidLevels().setBrake_fluid(AppSingleton.getInstance().getPrefilDataFluidLevels()[2]);

        handler.getTemplateFluidLevels().setPower_steering(AppSingleton.getInstance().getPrefilDataFluidLevels()[3]);
        handler.getTemplateFluidLevels().setOil_level(AppSingleton.getInstance().getPrefilDataFluidLevels()[4]);
        handler.getTemplateFluidLevels().setWater(AppSingleton.getInstance().getPrefilDataFluidLevels()[5]);

    }

    /**
     * Maps positions 0 to 11 of the propane-equipment selection array onto twelve named setters;
     * the array needs at least 12 entries.
     */
    private void fillTemplatePropaneEquip() {

        handler.getTemplatePropaneEquipment().setChock_blocks(AppSingleton.getInstance().getPrefilDataPropaneequipments()[0]);
        handler.getTemplatePropaneEquipment().setControls(AppSingleton.getInstance().getPrefilDataPropaneequipments()[1]);
        handler.getTemplatePropaneEquipment().setDelivery_hose(AppSingleton.getInstance().getPrefilDataPropaneequipments()[2]);

        handler.getTemplatePropaneEquipment().setFittings(AppSingleton.getInstance().getPrefilDataPropaneequipments()[3]);
        handler.getTemplatePropaneEquipment().setHose_end_valve(AppSingleton.getInstance().getPrefilDataPropaneequipments()[4]);
        handler.getTemplatePropaneEquipment().setInternal_valve(AppSingleton.getInstance().getPrefilDataPropaneequipments()[5]);

        handler.getTemplatePropaneEquipment().setMeter_parts(AppSingleton.getInstance().getPrefilDataPropaneequipments()[6]);
        handler.getTemplatePropaneEquipment().setPump(AppSingleton.getInstance().getPrefilDataPropaneequipments()[7]);
        handler.getTemplatePropaneEquipment().setRemote_shut_off(AppSingleton.getInstance().getPrefilDataPropaneequipments()[8]);

        handler.getTemplatePropaneEquipment().setTank(AppSingleton.getInstance().getPrefilDataPropaneequipments()[9]);
        handler.getTemplatePropaneEquipment().setValves(AppSingleton.getInstance().getPrefilDataPropaneequipments()[10]);
        handler.getTemplatePropaneEquipment().setFire_extinguisher(AppSingleton.getInstance().getPrefilDataPropaneequipments()[11]);


    }

    /**
     * Maps positions 0 to 6 of the truck-appearance selection array onto seven named setters; the
     * array needs at least 7 entries.
     */
    private void fillTemplateTruckAppearance() {
        handler.getTemplateTruckAppearance().setInside_dash(AppSingleton.getInstance().getPrefilDataTruckAppearance()[0]);
        handler.getTemplateTruckAppearance().setDash_Seat_Cab_Door_Kicks(AppSingleton.getInstance().getPrefilDataTruckAppearance()[1]);
        handler.getTemplateTruckAppearance().setJams_Mats(AppSingleton.getInstance().getPrefilDataTruckAppearance()[2]);
        handler.getTemplateTruckAppearance().setWindows_etc(AppSingleton.getInstance().getPrefilDataTruckAppearance()[3]);
        handler.getTemplateTruckAppearance().setChrome_waxed_polished(AppSingleton.getInstance().getPrefilDataTruckAppearance()[4]);

        handler.getTemplateTruckAppearance().setWheels_highlighted(AppSingleton.getInstance().getPrefilDataTruckAppearance()[5]);
        handler.getTemplateTruckAppearance().setUnder_hood_clean_Dirt_Grease(AppSingleton.getInstance().getPrefilDataTruckAppearance()[6]);

    }

    /**
     * Fills the closing section of the report: which optional sections were enabled, remarks, the
     * three statements, quarter-size signatures and the two signature dates.
     */
    private void fillTemplateEndDetails() {
        // The trailer, truck-appearance, fluid-level and propane flags are passed on, so the
        // templates filled above can be left out of the PDF when their section is switched off;
        // the fill steps themselves run unconditionally.
        handler.getTemplateEndDetail().setTrilorPresent(AppSingleton.getInstance().isTrailorcheck());
        handler.getTemplateEndDetail().setTruckAppPresent(AppSingleton.getInstance().isTruckApperanceCheck());
        handler.getTemplateEndDetail().setFluidLevelPresent(AppSingleton.getInstance().isFluidLevelCheck());
        handler.getTemplateEndDetail().setPropaneEqPresent(AppSingleton.getInstance().isPropaneEquipCheck());

        handler.getTemplateEndDetail().setRemarks(AppSingleton.getInstance().getStrRemarks());
        handler.getTemplateEndDetail()
                .setAbove_defects_corrected(AppSingleton.getInstance().isDefectsCorrected());
        handler.getTemplateEndDetail()
                .setAbove_defects_need_not_be_corrected_for_safe_operation_of_vehicle(
                        AppSingleton.getInstance().isDefectCorrectionNotRequired());
        handler.getTemplateEndDetail().setCondition_of_the_above_vehicle_is_satisfactory(
                AppSingleton.getInstance().isVehicleConditionSatisfactory());
        // Each signature is scaled to a quarter of its width and height, e.g. 800x200 becomes
        // 200x50; a missing signature stays null, and the PDF leaves its cell empty, as the
        // preview shows a blank.
        Bitmap mBitMapDriverReporting = AppSingleton.getInstance().getBmpDriverSignatureReporting() == null ? null : Bitmap.createScaledBitmap(
                AppSingleton.getInstance().getBmpDriverSignatureReporting(),
                AppSingleton.getInstance().getBmpDriverSignatureReporting().getWidth() / 4,
                AppSingleton.getInstance().getBmpDriverSignatureReporting().getHeight() / 4, false);
        handler.getTemplateEndDetail().setDriver_reporting_signature(mBitMapDriverReporting);

        Bitmap mBitMapDriverReviewing = AppSingleton.getInstance().getBmpDriverSignatureReviewing() == null ? null : Bitmap.createScaledBitmap(
                AppSingleton.getInstance().getBmpDriverSignatureReviewing(),
                AppSingleton.getInstance().getBmpDriverSignatureReviewing().getWidth() / 4,
                AppSingleton.getInstance().getBmpDriverSignatureReviewing().getHeight() / 4, false);
        handler.getTemplateEndDetail().setDriver_reviewing_signature(mBitMapDriverReviewing);

        Bitmap mBitmapmechanic = AppSingleton.getInstance().getBmpMechanicSignature() == null ? null : Bitmap.createScaledBitmap(AppSingleton.getInstance().getBmpMechanicSignature(), AppSingleton.getInstance().getBmpMechanicSignature().getWidth() / 4, AppSingleton.getInstance().getBmpMechanicSignature().getHeight() / 4, false);
        handler.getTemplateEndDetail().setMechanic_signature(mBitmapmechanic);

        // Both signature dates get the same value, the inspection date from AppSingleton, not the
        // current time.
        handler.getTemplateEndDetail().setMechanic_signature_date(AppSingleton.getInstance().getDate());
        handler.getTemplateEndDetail().setDriver_signature_date(AppSingleton.getInstance().getDate());
    }

    /**
     * Pairs each custom option name with the selection at the same index. The selection array must
     * have at least as many entries as customOptions. With no custom options, the template stays
     * empty.
     */
    private void fillTemplateUserDefined() {
        // A fresh template, so that checks of an earlier report that were deleted since are not listed.
        PDFHandler.setTemplateUserDefined(new TemplateUserDefined());
        for (int i = 0; i < AppSingleton.customOptions.size(); i++) {
            handler.getTemplateUserDefined().putValue(AppSingleton.customOptions.get(i), AppSingleton.getInstance().getPrefilDataCustomOptionCheckList()[i]);
        }

    }

    /**
     * Copies the trailer number from preferences and maps positions 0 to 11 of the trailer
     * selection array onto twelve setters; this runs even when the trailer section is disabled.
     */
    private void fillTemplateTrailorNo() {
        // Concatenating with "" turns the preference value into a String for the setter; an absent
        // key gives "".
        handler.getTemplateTrailerNo().setTrailers_no("" + mSharedPreferences.getString("value_trailer_number", ""));

        handler.getTemplateTrailerNo().setBrake_connections(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[0]);
        handler.getTemplateTrailerNo().setBrakes(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[1]);
        handler.getTemplateTrailerNo().setCoupling_devices(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[2]);
        handler.getTemplateTrailerNo().setCoupling_king_pin(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[3]);
        handler.getTemplateTrailerNo().setHitch(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[4]);
        handler.getTemplateTrailerNo()
                .setLanding_gear(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[5]);
        handler.getTemplateTrailerNo().setLights_all(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[6]);
        handler.getTemplateTrailerNo().setReflectors_reflective_tape(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[7]);
        handler.getTemplateTrailerNo().setSuspension_system(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[8]);
        handler.getTemplateTrailerNo().setTires(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[9]);
        handler.getTemplateTrailerNo().setWheels_and_rims(
                AppSingleton.getInstance().getPrefilDataTrailerChecklist()[10]);
        handler.getTemplateTrailerNo().setOther(AppSingleton.getInstance().getPrefilDataTrailerChecklist()[11]);

    }

    /**
     * Copies carrier, address, truck number and odometer from preferences, plus date and time from
     * AppSingleton, then maps positions 0 to 38 of the tractor selection array onto 39 named
     * setters.
     */
    private void fillTemplateTruckNo() {
        handler.getTemplateTruckNo().setCarrier("" + mSharedPreferences.getString("value_carrier", ""));
        handler.getTemplateTruckNo().setAddress("" + mSharedPreferences.getString("value_address", ""));
        // The truck number preference is stored under the template's reading field.
        handler.getTemplateTruckNo()
                .setTruck_tractor_reading("" + mSharedPreferences.getString("value_truck_number", ""));
        handler.getTemplateTruckNo().setOdometer_reading("" + mSharedPreferences.getString("value_odometer", ""));
        handler.getTemplateTruckNo().setDate(AppSingleton.getInstance().getDate());
        handler.getTemplateTruckNo().setTime(AppSingleton.getInstance().getTime());


        handler.getTemplateTruckNo().setAir_compressor(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
        handler.getTemplateTruckNo().setAir_lines(AppSingleton.getInstance().getPrefilDataTractorChecklist()[1]);
        handler.getTemplateTruckNo().setBattery(AppSingleton.getInstance().getPrefilDataTractorChecklist()[2]);
        handler.getTemplateTruckNo()
                .setBelts_and_hoses(AppSingleton.getInstance().getPrefilDataTractorChecklist()[3]);
        handler.getTemplateTruckNo().setBody(AppSingleton.getInstance().getPrefilDataTractorChecklist()[4]);
        handler.getTemplateTruckNo()
                .setBrake_accessories(AppSingleton.getInstance().getPrefilDataTractorChecklist()[5]);
        handler.getTemplateTruckNo()
                .setBrakes_parking(AppSingleton.getInstance().getPrefilDataTractorChecklist()[6]);
        handler.getTemplateTruckNo().setBrakes_service(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[7]);
        handler.getTemplateTruckNo().setClutch(AppSingleton.getInstance().getPrefilDataTractorChecklist()[8]);
        handler.getTemplateTruckNo().setCoupling_devices(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[9]);
        handler.getTemplateTruckNo().setDefroster_heater(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[10]);
        handler.getTemplateTruckNo().setDrive_line(AppSingleton.getInstance().getPrefilDataTractorChecklist()[11]);
        handler.getTemplateTruckNo().setEngine(AppSingleton.getInstance().getPrefilDataTractorChecklist()[12]);
        handler.getTemplateTruckNo().setExhaust(AppSingleton.getInstance().getPrefilDataTractorChecklist()[13]);
        handler.getTemplateTruckNo().setFifth_wheel(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[14]);
        handler.getTemplateTruckNo().setFluid_levels(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[15]);
        handler.getTemplateTruckNo().setFrame_and_assembly(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[16]);
        handler.getTemplateTruckNo()
                .setFront_axle(AppSingleton.getInstance().getPrefilDataTractorChecklist()[17]);
        handler.getTemplateTruckNo().setFuel_tanks(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[18]);
        handler.getTemplateTruckNo().setHorn(AppSingleton.getInstance().getPrefilDataTractorChecklist()[19]);
        handler.getTemplateTruckNo().setLights(AppSingleton.getInstance().getPrefilDataTractorChecklist()[20]);
        handler.getTemplateTruckNo().setMirrors(AppSingleton.getInstance().getPrefilDataTractorChecklist()[21]);
        handler.getTemplateTruckNo().setMuffler(AppSingleton.getInstance().getPrefilDataTractorChecklist()[22]);
        handler.getTemplateTruckNo().setOil_pressure(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[23]);
        handler.getTemplateTruckNo().setRadiator(AppSingleton.getInstance().getPrefilDataTractorChecklist()[24]);
        handler.getTemplateTruckNo()
                .setRear_end(AppSingleton.getInstance().getPrefilDataTractorChecklist()[25]);
        handler.getTemplateTruckNo().setReflectors(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[26]);
        handler.getTemplateTruckNo().setSafety_equipment(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[27]);
        handler.getTemplateTruckNo().setStarter(AppSingleton.getInstance().getPrefilDataTractorChecklist()[28]);
        handler.getTemplateTruckNo()
                .setSteering(AppSingleton.getInstance().getPrefilDataTractorChecklist()[29]);
        handler.getTemplateTruckNo().setSuspension_system(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[30]);
        handler.getTemplateTruckNo().setTire_chains(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[31]);
        handler.getTemplateTruckNo().setTires(AppSingleton.getInstance().getPrefilDataTractorChecklist()[32]);
        handler.getTemplateTruckNo()
                .setTransmission(AppSingleton.getInstance().getPrefilDataTractorChecklist()[33]);
        handler.getTemplateTruckNo().setTrip_recorder(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[34]);
        handler.getTemplateTruckNo().setWheels_and_rims(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[35]);
        handler.getTemplateTruckNo().setWindows(AppSingleton.getInstance().getPrefilDataTractorChecklist()[36]);
        handler.getTemplateTruckNo().setWindshield_wipers(
                AppSingleton.getInstance().getPrefilDataTractorChecklist()[37]);
        handler.getTemplateTruckNo().setOther(AppSingleton.getInstance().getPrefilDataTractorChecklist()[38]);

    }


    /**
     * Builds, in this order: the draft capture image, a centred title, the checklist capture and
     * the remarks capture, all from bitmaps held in AppSingleton.
     */
    private void populateScreenCaptures() {
        ImageView imgVwDraft = new ImageView(this);
        imgVwDraft.setImageBitmap(AppSingleton.getInstance().getBmpScreenCaptureDraft());
        mLinLytScreenCaptureContainer.addView(imgVwDraft);

        TextView txtvwChecklistTitle = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins changes the same params object the view already holds, so the 10-pixel top
        // and bottom margins still apply at the next layout pass.
        txtvwChecklistTitle.setLayoutParams(layoutParams);
        layoutParams.setMargins(0, 10, 0, 10);
        txtvwChecklistTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        txtvwChecklistTitle.setTextColor(Color.BLACK);
        txtvwChecklistTitle.setTextSize(14);
        txtvwChecklistTitle.setText(R.string.instruction_line_one);
        mLinLytScreenCaptureContainer.addView(txtvwChecklistTitle);
        ImageView imgVwCheckList = new ImageView(this);
        imgVwCheckList.setImageBitmap(AppSingleton.getInstance().getBmpScreenCaptureChecklist());
        mLinLytScreenCaptureContainer.addView(imgVwCheckList);

        ImageView imgVwRemarks = new ImageView(this);
        imgVwRemarks.setImageBitmap(AppSingleton.getInstance().getBmpScreenCaptureRemarks());
        mLinLytScreenCaptureContainer.addView(imgVwRemarks);
    }

    /**
     * Shows the progress bar and starts a new GeneratePdfAsync; each tap starts its own task.
     */
    private void captureFormScreenshot() {
        mPrgbarAction.setVisibility(View.VISIBLE);
        new GeneratePdfAsync().execute();
    }

    /**
     * Returns true only when external storage is MEDIA_MOUNTED. Read-only or any other state shows
     * the memory-card alert and returns false.
     */
    private boolean isSDCardPresent() {
        boolean mSdCardAvailable = false;
        String extSdState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extSdState)) {
            mSdCardAvailable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extSdState)) {
            showMemoryCardUnavailabilityAlert();
        } else {
            showMemoryCardUnavailabilityAlert();
        }
        return mSdCardAvailable;
    }

    /**
     * Formats the current moment in the default locale with a 12-hour clock: zero-padded month and
     * day, four-digit year, unpadded hour, then minutes, seconds and AM or PM; for example 3:05:09
     * in the afternoon ends in "3:05:09 PM".
     */
    @SuppressLint("SimpleDateFormat")
    private String getCurrentDateTimeValue() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a");
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    /**
     * The dialog cannot be dismissed without pressing OK, and OK also hides the progress bar,
     * which its callers leave visible.
     */
    private void showMemoryCardUnavailabilityAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Memory Card not found");
        builder.setMessage("Memory card not found. Unable to save form. ").setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mPrgbarAction.setVisibility(View.GONE);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Sends the file at the given path through an ACTION_SEND chooser, addressed to every custom
     * email whose selected flag is true. customEmails and customEmailsSelected are read in
     * parallel by index.
     */
    private void sendInspectionFormViaEmail(String strAbsolutePath) {

        String emailRecipients = "";

        // Example: emails a, b, c with flags true, false, true give ",a,c", and then the
        // recipients a and c.
        for (int i = 0; i < AppSingleton.customEmails.size(); i++) {
            if (AppSingleton.customEmailsSelected.get(i))
                emailRecipients += "," + AppSingleton.customEmails.get(i);

        }
        // The recipient string starts with a comma when any address is selected, which is cut off
        // before splitting; with no selection there are no recipients.
        final String[] email = emailRecipients.isEmpty() ? new String[0] : emailRecipients.substring(1).split(",");

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("application/pdf");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Inspection Report");
        String strMessage = "Brought to you by fleetdemo.example  To see how other delivery and service companies are reducing costs and increasing revenues visit fleetdemo.example today.";

        emailIntent.putExtra(Intent.EXTRA_TEXT, strMessage);

        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + strAbsolutePath));
        // Request code 1234 is what onActivityResult checks before showing its exit dialog.
        startActivityForResult(Intent.createChooser(emailIntent, "Send mail..."), 1234);

        // Set as soon as the chooser is launched; it does not depend on whether the user actually
        // sends anything.
        AppSingleton.email_sent = true;

    }

    /**
     * Writes a PDF with iText under a VehicleInspection directory on external storage. The
     * sections go in this order: header, settings, tractor data, tractor checklist, trailer tag,
     * trailer checklist, remarks.
     */
    private void createDynamicPdf() {
        String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VehicleInspection";
        File dir = new File(file_path);
        final File direct = new File(
                Environment.getExternalStorageDirectory() + "/VehicleInspection");
        // mkdir creates only the last directory level, and its result is not acted on.
        if (!direct.exists()) {

            if (direct.mkdir()) {

            }
        }
        // Every '/', space and ':' in the AppSingleton date becomes '_', and ".pdf" is appended;
        // for example "a/b c:d" becomes "a_b_c_d.pdf".
        fileExtension = AppSingleton.getInstance().getDate().replaceAll("/", "_").replaceAll(" ", "_").replaceAll(":", "_") + ".pdf";
        fileName = Environment.getExternalStorageDirectory().getPath() + "/VehicleInspection/" + fileExtension;
        try {
            File file = new File(dir, fileName);
            if (file != null)
                file.delete();
        } catch (Exception e) {
        }


        // step 1
        Document pdfDocument = new Document();
        // step 2
        try {
            // The writer must be attached before open so the document has an output. A failure
            // here is only printed, and the following steps still run.
            PdfWriter.getInstance(pdfDocument, new FileOutputStream(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Step 3
        pdfDocument.open();

        // Step 4
        insertPageHeader(pdfDocument);
        // Each insert helper adds its section immediately, so the call order is the order of
        // content in the file.
        insertSettingsData(pdfDocument);
        insertTractorData(pdfDocument);

        insertCheckListTable(pdfDocument, AppSingleton.getInstance().getCheckListItemsTractor(), AppSingleton.getInstance().getPrefilDataTractorChecklist());
        insertTrailerTag(pdfDocument);
        insertCheckListTable(pdfDocument, AppSingleton.getInstance().getChecklistItemsTrailer(), AppSingleton.getInstance().getPrefilDataTrailerChecklist());
        insertRemarksSection(pdfDocument);

        // Step 5
        pdfDocument.close();
    }

    /**
     * Both exit-dialog buttons call this before leaving, so the next inspection starts from reset
     * singleton data.
     */
    public void clearSingletonData() {
        AppSingleton obj = AppSingleton.getInstance();
        obj.resetData();
    }

    /**
     * Adds page title and disclosure notice to the pdf document.
     *
     * @param parentDocumentReference The document from parent to which header is being added.
     */
    private void insertPageHeader(Document parentDocumentReference) {
        Paragraph formTitle = new Paragraph(getResources().getString(R.string.inspection_form_page_title), catFont);
        formTitle.setAlignment(Element.ALIGN_CENTER);
        Paragraph formDisclosure = new Paragraph(getResources().getString(R.string.inspection_form_disclosure), subFont);
        formDisclosure.setAlignment(Element.ALIGN_CENTER);
        // A DocumentException is printed and the header is missing, but the rest of the document
        // is still built.
        try {
            parentDocumentReference.add(formTitle);
            parentDocumentReference.add(formDisclosure);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts remarks and signature section of the pdf.
     *
     * @param parentDocumentReference The document from parent to which remarks are being added.
     */
    private void insertRemarksSection(Document parentDocumentReference) {
        // Remarks tag, remarks text and one blank line are grouped in one container. The first
        // statement's check box is appended to it, so it stays with the remarks.
        try {
            Paragraph remarksContainer = new Paragraph();
            Paragraph remarksTag = new Paragraph(getResources().getString(R.string.remarks_tag), smallBold);
            remarksContainer.add(remarksTag);
            Paragraph remarksValue = new Paragraph(AppSingleton.getInstance().getStrRemarks(), smallNormal);
            remarksContainer.add(remarksValue);
            addEmptyLines(remarksContainer, 1);

            // Loads the Quivira font from the app assets, embedded (third argument true) with
            // Identity-H encoding, so the check-mark character U+2713 can be drawn.
            BaseFont bfQuivira = BaseFont.createFont("assets/fonts/quivira.ttf", BaseFont.IDENTITY_H, true);
            Font font1 = new Font(bfQuivira, 10);


            String checkbox_1_status;
            // A selected statement shows a check mark inside brackets; an unselected one shows
            // brackets with spaces.
            if (AppSingleton.getInstance().isVehicleConditionSatisfactory()) {
                checkbox_1_status = "[\u2713 ] ";
            } else {
                checkbox_1_status = "[   ] ";
            }
            remarksContainer.add(new Phrase(checkbox_1_status + getResources().getString(R.string.condition_satisfactory_text), font1));


            Image image_driver_Signature = Image.getInstance(new ByteArrayOutputStream().toByteArray());

            String checkbox_2_status;
            if (AppSingleton.getInstance().isDefectsCorrected()) {
                checkbox_2_status = "[\u2713] ";
            } else {
                checkbox_2_status = "[   ] ";
            }

            String checkbox_3_status;
            if (AppSingleton.getInstance().isDefectCorrectionNotRequired()) {
                checkbox_3_status = "[\u2713] ";
            } else {
                checkbox_3_status = "[   ] ";
            }

            // The container is added first. The second and third statements follow as separate
            // paragraphs, then the mechanic tag and signature.
            parentDocumentReference.add(remarksContainer);
            parentDocumentReference.add(image_driver_Signature);
            Paragraph checkBoxTwo = new Paragraph();
            checkBoxTwo.add(new Phrase(checkbox_2_status + getResources().getString(R.string.defects_corrected_text), font1));
            parentDocumentReference.add(checkBoxTwo);

            Paragraph checkBoxThree = new Paragraph();
            checkBoxThree.add(new Phrase(checkbox_3_status + getResources().getString(R.string.correction_not_required_text), font1));
            parentDocumentReference.add(checkBoxThree);

            // add mechanic signature tag
            Paragraph mechanicSignatureTag = new Paragraph(getResources().getString(R.string.mechanic_signature), smallBold);
            parentDocumentReference.add(mechanicSignatureTag);
            // Add signature image


            Bitmap mBitmapmechanic = Bitmap.createScaledBitmap(AppSingleton.getInstance().getBmpMechanicSignature(), AppSingleton.getInstance().getBmpMechanicSignature().getWidth() / 4, AppSingleton.getInstance().getBmpMechanicSignature().getHeight() / 4, false);
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            mBitmapmechanic.compress(Bitmap.CompressFormat.PNG, 100, stream2);
            Image image_mechImage_Signature = Image.getInstance(stream2.toByteArray());
            parentDocumentReference.add(image_mechImage_Signature);
            parentDocumentReference.add(image_driver_Signature);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add settings data (carrier, address, home terminal, driver, date)
     *
     * @param parentDocumentReference The document from parent to which settings will be added.
     */
    private void insertSettingsData(Document parentDocumentReference) {


        // Five bold tags, each followed by its preference value, sit between one blank line before
        // and one after. The date line puts the label and the AppSingleton date together in bold.
        Paragraph settingsDataParagraph = new Paragraph();
        addEmptyLines(settingsDataParagraph, 1);

        Paragraph carrierTag = new Paragraph(getResources().getString(R.string.carrier_tag), smallBold);
        settingsDataParagraph.add(carrierTag);

        Paragraph carrierValue = new Paragraph(mSharedPreferences.getString("value_carrier", ""), smallNormal);
        settingsDataParagraph.add(carrierValue);

        Paragraph addressTag = new Paragraph(getResources().getString(R.string.address_tag), smallBold);
        settingsDataParagraph.add(addressTag);

        Paragraph addressValue = new Paragraph(mSharedPreferences.getString("value_address", ""), smallNormal);
        settingsDataParagraph.add(addressValue);

        Paragraph homeTerminalTag = new Paragraph(getResources().getString(R.string.home_terminal_tag), smallBold);
        settingsDataParagraph.add(homeTerminalTag);

        Paragraph homeTerminalValue = new Paragraph(mSharedPreferences.getString("value_home_terminal", ""), smallNormal);
        settingsDataParagraph.add(homeTerminalValue);

        Paragraph driverNameTag = new Paragraph(getResources().getString(R.string.driver_name_tag), smallBold);
        settingsDataParagraph.add(driverNameTag);

        // The driver line reads the "value_driver_number" key, the same key prefillForm shows as
        // the driver name.
        Paragraph driverNameValue = new Paragraph(mSharedPreferences.getString("value_driver_number", ""), smallNormal);
        settingsDataParagraph.add(driverNameValue);

        Paragraph dateTimeStampTag = new Paragraph(getResources().getString(R.string.date_tag) + AppSingleton.getInstance().getDate(), smallBold);
        settingsDataParagraph.add(dateTimeStampTag);


        addEmptyLines(settingsDataParagraph, 1);


        // A failure here is printed, and the settings block is missing from the document.
        try {
            parentDocumentReference.add(settingsDataParagraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }


    }

    /**
     * Insert tractor data (tractor number, odometer) to the pdf document.
     *
     * @param parentDocReference The document from parent to which tractor data is being added.
     */
    private void insertTractorData(Document parentDocReference) {
        Paragraph sectionTitle, tractorTag, tractorValue, odometerTag, odometerValue;

        // The blank lines are added inside the title and tractor-value paragraphs, giving space
        // below each. Any exception is swallowed; elements already added before the failure stay
        // in the document.
        try {

            sectionTitle = new Paragraph(getResources().getString(R.string.instruction_line_one), catFont);
            sectionTitle.setAlignment(Element.ALIGN_CENTER);
            addEmptyLines(sectionTitle, 1);
            tractorTag = new Paragraph(getResources().getString(R.string.tractor_truck_number_tag), smallBold);
            tractorValue = new Paragraph(mSharedPreferences.getString("value_truck_number", ""), smallNormal);
            addEmptyLines(tractorValue, 1);
            odometerTag = new Paragraph(getResources().getString(R.string.odometer_reading_tag), smallBold);
            odometerValue = new Paragraph(mSharedPreferences.getString("value_odometer", ""), smallNormal);

            parentDocReference.add(sectionTitle);
            parentDocReference.add(tractorTag);
            parentDocReference.add(tractorValue);
            parentDocReference.add(odometerTag);
            parentDocReference.add(odometerValue);
        } catch (Exception ne) {
        }
    }

    /**
     * Inserting check list table to the pdf document.
     *
     * @param parentDocReference The document from parent to which the checklist will be added.
     * @param checkListItems     The attribute list for checklist.
     * @param selectionState     The selection status (true or false) for attributes.
     */
    private void insertCheckListTable(Document parentDocReference, String[] checkListItems, boolean[] selectionState) {
        // Lays the items out row by row in a three-column table; each cell is a borderless nested
        // two-column table holding a check mark on the right and the label. selectionState must be
        // at least as long as checkListItems.
        try {
            // a table with three columns:
            PdfPTable checklistTable = new PdfPTable(3);
            checklistTable.setWidthPercentage(100);
            BaseFont bfQuivira = BaseFont.createFont("assets/fonts/quivira.ttf", BaseFont.IDENTITY_H, true);
            Font font1 = new Font(bfQuivira, 10);

            // Example: 7 items fill rows of 3, 3 and 1 cells; the empty cell below is then added
            // as one more cell.
            for (int index = 0; index < checkListItems.length; index++) {
                //Create individual cell
                PdfPTable individualCell = new PdfPTable(2);
                String selectionStateText;
                if (selectionState[index]) {
                    selectionStateText = "[\u2713]";
                } else {
                    selectionStateText = "[   ]";
                }
                PdfPCell checkmarkContainer = new PdfPCell(new Phrase(selectionStateText, font1));
                // The label uses iText's default font; only the check mark uses Quivira.
                PdfPCell checkListEntry = new PdfPCell(new Phrase(checkListItems[index]));
                checkmarkContainer.setBorder(Rectangle.NO_BORDER);
                checkmarkContainer.setHorizontalAlignment(Element.ALIGN_RIGHT);
                checkmarkContainer.setVerticalAlignment(Element.ALIGN_TOP);
                checkmarkContainer.setPaddingLeft(5f);
                checkmarkContainer.setPaddingRight(5f);
                checkListEntry.setBorder(Rectangle.NO_BORDER);
                checkListEntry.setNoWrap(false);
                checkListEntry.setPadding(2f);
                individualCell.addCell(checkmarkContainer);
                individualCell.addCell(checkListEntry);

                PdfPCell indexEntry = new PdfPCell(individualCell);
                indexEntry.setBorder(Rectangle.NO_BORDER);
                indexEntry.setPaddingLeft(5f);
                indexEntry.setPaddingRight(5f);
                indexEntry.setPaddingBottom(5f);
                checklistTable.addCell(indexEntry);
            }
            PdfPCell emptycell = new PdfPCell();
            emptycell.addElement(new Phrase("", font1));
            emptycell.setBorder(Rectangle.NO_BORDER);
            checklistTable.addCell(emptycell);
            checklistTable.setHorizontalAlignment(Element.ALIGN_LEFT);
            parentDocReference.add(checklistTable);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds trailer tag and value area.
     *
     * @param parentDocumentReference The document from parent to which trailer is being added.
     */
    private void insertTrailerTag(Document parentDocumentReference) {
        // Trailer tag, trailer number from preferences and one blank line, added between the
        // tractor checklist and the trailer checklist.
        Paragraph trailerDataContainer = new Paragraph();

        Paragraph trailerTag = new Paragraph(getResources().getString(R.string.trailer_number_tag), smallBold);
        trailerDataContainer.add(trailerTag);

        Paragraph trailerValue = new Paragraph(mSharedPreferences.getString("value_trailer_number", ""), smallNormal);
        trailerDataContainer.add(trailerValue);

        addEmptyLines(trailerDataContainer, 1);
        try {
            parentDocumentReference.add(trailerDataContainer);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds number of empty lines to the paragraph.
     *
     * @param paragraph The paragraph to which empty lines are being added.
     * @param number    Number of empty lines to be added.
     */
    private void addEmptyLines(Paragraph paragraph, int number) {
        // Each blank line is a Paragraph holding a single space. A count of 0 or less adds
        // nothing.
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * finish only marks the activity to end, so startActivity still runs afterwards.
     * FLAG_ACTIVITY_CLEAR_TOP goes back to an existing SelectingActivity by clearing the
     * activities above it.
     */
    private void finishApp() {
        this.finish();
        Intent goToSelectingActivity = new Intent(ActivityFormPreview.this, SelectingActivity.class);
        goToSelectingActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToSelectingActivity);

    }

    /**
     * Runs generateNewPdf off the UI thread and hands the written file's path to the UI thread; an
     * empty path means no report.
     */
    private class GeneratePdfAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            // The bar was already made visible by captureFormScreenshot; setting it again here
            // keeps it shown when the task is started in another way.
            mPrgbarAction.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {
                // The fill steps read only preferences and AppSingleton, not views, which is what
                // lets them run on this background thread.
                generateNewPdf();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // inspectionForm.path is empty when no report was written.
            Log.e("path", inspectionForm.path);
            return inspectionForm.path;
        }

        @Override
        protected void onPostExecute(String v) {
            mPrgbarAction.setVisibility(View.GONE);
            // Without a written report there is nothing to send.
            if (v.equals("")) {
                Toast.makeText(ActivityFormPreview.this, "Could not complete the task at the moment, please try later", Toast.LENGTH_LONG).show();
                return;
            }
            // Stored before either branch, so SendEmailActivity and the direct send both find the
            // path in AppSingleton.
            AppSingleton.getInstance().setAttachmentPath(v);

            // An empty or "no" value (case ignored) opens SendEmailActivity. Any other value, for
            // example "YES", emails straight away through the chooser.
            String isShowScreen = mSharedPreferences.getString("donot_ask_again_checked", "");
            if (isShowScreen.equalsIgnoreCase("no") || isShowScreen.equalsIgnoreCase("")) {
                Intent goToSendEmailActivity = new Intent(ActivityFormPreview.this, SendEmailActivity.class);
                startActivity(goToSendEmailActivity);
            } else {
                //send the email with attachment
                try {
                    sendInspectionFormViaEmail(AppSingleton.getInstance().getAttachmentPath());
                } catch (Exception ne) {
                    ne.printStackTrace();
                }
            }


        }

    }
    /**
     * Draws the whole scroll-view content into one bitmap, saves it as a PNG under the
     * VehicleInspection directory, and returns its absolute path, or "" on any exception.
     */
    private class SaveScreenshotAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            mPrgbarAction.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... params) {
            String s = "";
            try {
                Bitmap mBitmap;
                // Width of the scroll view times the full height of its child, so content scrolled
                // out of view is included; at 4 bytes per pixel, 1080x5000 takes 21,600,000 bytes.
                mBitmap = Bitmap.createBitmap(mScrlVwPreviewContainer.getWidth(),
                        mScrlVwPreviewContainer.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(mBitmap);
                // White is drawn first so transparent areas of the views come out white in the
                // PNG.
                canvas.drawColor(Color.WHITE);
                mScrlVwPreviewContainer.draw(canvas);

                String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VehicleInspection";
                AppSingleton.getInstance().setStrScreenshotFilePath(
                        file_path + "/" + AppSingleton.getInstance().getDate()
                                + AppSingleton.getInstance().getTime() + "inspectionreport.png");

                File dir = new File(file_path);

                if (!dir.exists()) {
                    // mkdirs also creates any missing parent directories.
                    dir.mkdirs();
                }

                // Same rule as the PDF name: '/', space and ':' become '_', with ".png" appended.
                String fileName = AppSingleton.getInstance().getDate().replaceAll("/", "_").replaceAll(" ", "_").replaceAll(":", "_") + ".png";
                File file = new File(dir, fileName);
                FileOutputStream fOut = new FileOutputStream(file);

                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                s = file.getAbsolutePath();
            } catch (Exception e) {

            }
            return s;
        }

        @Override
        protected void onPostExecute(String filePath) {

            mPrgbarAction.setVisibility(View.GONE);

            // A path that is blank after trimming is treated as a failure and shows the toast;
            // otherwise the PNG goes to the email chooser.
            if (filePath.trim().equalsIgnoreCase("")) {
                Toast.makeText(ActivityFormPreview.this, "Could not complete the task at the moment, please try later", Toast.LENGTH_LONG).show();
            } else {
                //send the email with attachment
                sendInspectionFormViaEmail(filePath);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code of the email chooser. The dialog appears whatever the result
        // code is, so it shows even when the user backs out of the chooser.
        if (requestCode == 1234) {

            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Exit clears the data, brings the splash screen to the top of this task, then
                    // opens the home screen, which puts the app in the background.
                    clearSingletonData();
                    Intent goToMainActivity = new Intent(
                            ActivityFormPreview.this,
                            ActivitySplashScreen.class).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(goToMainActivity);

                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(homeIntent);
                }
            });
            builder2.setNegativeButton("Return to form", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Return to form also clears the data, then finishes this screen and goes back
                    // to SelectingActivity through finishApp.
                    clearSingletonData();
                    finishApp();
                }
            });
            builder2.show();
        }
    }
}
