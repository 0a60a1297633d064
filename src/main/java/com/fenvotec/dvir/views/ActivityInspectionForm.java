package com.fenvotec.dvir.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomGridViewAdapter;
import com.fenvotec.dvir.controller.ExpandableGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen for filling in a new inspection: two non-prefilled checklist grids, signature areas and a
 * save button.
 */
public class ActivityInspectionForm extends Activity {
    // Holds reference to singleton instance
    private AppSingleton mAppSingletonInstance;
    // Object of expandable grid view for inflating layout for each grid item of first grid view(for inspection/checklist items)
    private ExpandableGridView mGrdVwInspectionItems;
    // Object of expandable grid view for inflating layout for each grid item of second grid view(for trailer checklist items)
    private ExpandableGridView mGrdVwTrailerChecklistItems;
    // Custom gridview adapter to bridging between data in array of checklist items and views representing each item in grid in layout
    private CustomGridViewAdapter mcCustomGridViewAdapter;
    // Text view to display current date and time
    private TextView mTxtVwCurrentTimeStamp;
    // Image view for showing reviewer signature
    private ImageView mImgVwDriverSignatureSecondInstance;
    // Image view for showing reporter signature
    private ImageView mImgVwDriverSignaturePrimary;
    // Image view for showing mechanic signature
    private ImageView mImgVwMechanicSignature;
    // Text view for displaying signature timestamps
    private TextView mTxtVwDriverSignatureTimeStamp, mTxtvwMechanicSignatureTimeStamp;
    // Text views containers for tap to edit tags
    private TextView mTxtVwTapToEditTagDriverSignaturePrimary,mTxtVwTapToEditTagDriverSignatureSecondary,
                     mTxtVwTapToEditMechanicSignature;
    // Buuton to save form
    private Button mBtnSaveForm;
    // Relative layout for Driver Secondary Signature Container
    private RelativeLayout mRelLytDriverSignatureSecondaryContainer;
    /**
     * Containers that act as tap targets for the driver and mechanic signature areas.
     */
    private RelativeLayout mRelLytCaptureDriverSignature,
                           mRelLtyMechanicSignatureContainer;
    // Scroll view containg all form view and elemnets
    private ScrollView mScrlVwFormScroller;

    // Linear layout holding complete form
    private LinearLayout mLinLytFormContainer;

    // Request code for capturing the driver signature
    private final int CAPTURE_DRIVER_SIGNATURE=100;
    // Request code for capturing the mechanic signature
    private final int CAPTURE_MECHANIC_SIGNATURE=101;

    /**
     * The no-title feature is requested before super.onCreate and setContentView, as window
     * features must be set before content is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // request window without titlebar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Super class call to create which takes instance of bundle as parameter
        super.onCreate(savedInstanceState);
        // Settig data or layout for this activity using reference to layout resource
        setContentView(R.layout.activity_inspection_form);
        // Getting reference to app singleton for retriving data from different screens
        mAppSingletonInstance= AppSingleton.getInstance();
        // Initialize Parts in Layout
        initializeLayout();
        // Set On Click Listners for User Interactive elemensts
        setOnClickListners();
        // Set on Touch Listner for Niew Objects
        setOnTouchListner();
    }

    /* Initializer method to initialized all elements in layout. Elements that needs to be initialized are as follow:
     Inspection and Trailer Items Grid Views, Date TextView for showing date and timestamp, Driver Signature Container RelativeLayouts,
     Mechanic Signauture Contaner RelativeLayout, ImageView Driver Signature Primary Instance, ImageView Second Instance,
     ImageView Mechanic Signature Image, Tap To Edit TextView Tags, Driver Signature TextView timestamp container,
     Mechanic Signature TextView TimeStamp Container, Button Save Form, Form Scroll View and Form Container.
     */
    private void initializeLayout() {
        // Getting reference to grid view of user inspection items
        mGrdVwInspectionItems = (ExpandableGridView) findViewById(R.id.grdvwCheclistItems);
        // Getting reference to grid view of trailer checklist items
        mGrdVwTrailerChecklistItems= (ExpandableGridView) findViewById(R.id.grdvwCheclistItemsTrailers);
        // Setting property on both grid view that defines expanded state for grid items
        // So that individual grid items or cell of grid view is not scrolling and the whole grid view scrolls as a whole
        mGrdVwInspectionItems.setExpanded(true);
        // Expanded grids measure all rows, so the outer scroll view scrolls the whole form instead
        // of each grid scrolling on its own.
        mGrdVwTrailerChecklistItems.setExpanded(true);
        // Checklist items grid view adapter initialization (for non prefilled grid)
        mcCustomGridViewAdapter= new CustomGridViewAdapter(this,mAppSingletonInstance.getCheckListItemsTractor(),false,1);
        // Category 1 makes this grid's taps write into the tractor checklist array of the
        // singleton, and category 2 below the trailer array.
        mGrdVwInspectionItems.setAdapter(mcCustomGridViewAdapter);
        // Checklist trailer items grid view adapter initialization (for non prefilled grid)
        mGrdVwTrailerChecklistItems.setAdapter(new CustomGridViewAdapter(this, mAppSingletonInstance.getChecklistItemsTrailer(),false,2));
        // Current TimeStamp Field
        mTxtVwCurrentTimeStamp= (TextView) findViewById(R.id.txtvwDateValue);
        // Secondary Image View to Display Driver Signature secondary
        mImgVwDriverSignatureSecondInstance=(ImageView) findViewById(R.id.imgvwDriverSignatureSecondInstance);
        // Settig current time stamp in field of Current Timestamp Date field TextView
        mTxtVwCurrentTimeStamp.setText(getCurrentDateTimeValue());
        // Driver Signature TimeStamp GetControl Reference
        mTxtVwDriverSignatureTimeStamp=(TextView) findViewById(R.id.txtvwDriverSignatureTimeStamp);
        // Mechanic Signature Timestamp Get control Reference
        mTxtvwMechanicSignatureTimeStamp=(TextView) findViewById(R.id.txtvwMechanicSignatureTimeStamp);
        // Driver Signature TimeStamp Setting Current Time
        mTxtVwDriverSignatureTimeStamp.setText("DATE :" + getCurrentDateTimeValue());
        // Mechanic Signature Timestamp setting current time
        mTxtvwMechanicSignatureTimeStamp.setText("DATE :" + getCurrentDateTimeValue());
        // Capture Driver Signature Layout Get Control Reference
        mRelLytCaptureDriverSignature= (RelativeLayout) findViewById(R.id.relLytDriverSignatureContainer);
        // Caputure Mechanic Signature Get Control Reference
        mRelLtyMechanicSignatureContainer=(RelativeLayout) findViewById(R.id.relLytMechanicSignatureContainer);
        // ImageView for Mechanic Signature Get Control Reference
        mImgVwMechanicSignature=(ImageView) findViewById(R.id.imgvwMechanicSignatureInstance);
        // Primary Image View to Display Driver Signature primary
        mImgVwDriverSignaturePrimary=(ImageView) findViewById(R.id.imgvwDriverSignaturePrimary);
        // Button For Saving Form
        mBtnSaveForm=(Button) findViewById(R.id.btnSaveForm);
        // Scroll View for Form Content Get Control Reference
        mScrlVwFormScroller = (ScrollView) findViewById(R.id.scrlvwinspectionFormContainer);
        // Linear Layout for Form Content Get Control Reference
        mLinLytFormContainer=(LinearLayout) findViewById(R.id.linlytFormContainer);
        // Tap to Edit Driver Signature Tag (primary)
        mTxtVwTapToEditTagDriverSignaturePrimary= (TextView) findViewById(R.id.txtvwtapToEditDriverPrimary);
        // Tap to Edit Driver Signature Tag (secondary)
        mTxtVwTapToEditTagDriverSignatureSecondary= (TextView) findViewById(R.id.txtvwtapToEditDriverSecondary);
        // Tap to Edit Mechanic Signature Tag
        mTxtVwTapToEditMechanicSignature= (TextView) findViewById(R.id.txtvwtapToEditMechanicSecondary);
        // Driver Layout for Signature image container
        mRelLytDriverSignatureSecondaryContainer= (RelativeLayout) findViewById(R.id.relLytDriverSignatureContainerSecondary);

    }

    /*
      This method is used to set the on click listener events for the user interactive controls:
      the inspection items grid, the signature containers and the save form button
     */

    private void setOnClickListners() {
        // Item clicks on the inspection grid are handled by the adapter, so nothing is done here
        mGrdVwInspectionItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Left empty on purpose; taps are handled by listeners the adapter sets on each cell.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            }
        });

        // Shows a not-implemented notice on clicking on primary driver signature tab
        mRelLytCaptureDriverSignature.setOnClickListener(new View.OnClickListener() {
            // Tapping the driver signature area currently only shows a notice.
            @Override
            public void onClick(View v) {
                Toast.makeText(ActivityInspectionForm.this,"This Feature is under implementation",Toast.LENGTH_LONG).show();

            }
        });

        // Shows a not-implemented notice on clicking on secondary driver signature tab
        mRelLytDriverSignatureSecondaryContainer.setOnClickListener(new View.OnClickListener() {
            // Same notice for the secondary driver signature area.
            @Override
            public void onClick(View v) {
                Toast.makeText(ActivityInspectionForm.this,"This Feature is under implementation",Toast.LENGTH_LONG).show();

            }
        });

        // Same notice for the mechanic signature area.
        mRelLtyMechanicSignatureContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ActivityInspectionForm.this,"This Feature is under implementation",Toast.LENGTH_LONG).show();
            }
        });

        // Shows a not-implemented notice on touch of Button Save Form
        mBtnSaveForm.setOnClickListener(new View.OnClickListener() {

            // Saving currently only shows a notice; the screenshot method below is not called from
            // this screen.
            @Override
            public void onClick(View v) {
                Toast.makeText(ActivityInspectionForm.this,"This Feature is under implementation",Toast.LENGTH_LONG).show();

            }
        });
    }


    // Adding on touch listner for hiding keyboard if visible
    private void setOnTouchListner() {
        // Scroll view contianer manages on touch listner of the descendant views in screen
        mScrlVwFormScroller.setOnTouchListener(new View.OnTouchListener() {
            // Any touch in the scrolling form hides the soft keyboard.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hide the keyboard
                hideKeyboard(v);
                // Returning false leaves the event unconsumed so scrolling and child taps still
                // work.
                return false;
            }
        });

    }


    // Activity Resultant handlers to handle returned from child activity and handle incoming data
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Processing on activity result based on request code and result code
        // check for request code as Driver/Reproter's signature and result code okay if returns from DrvierSiganture Capture activity
        if(requestCode==CAPTURE_DRIVER_SIGNATURE && resultCode==Activity.RESULT_OK) {

            // Setting driver's signatures in its correct properties
            mImgVwDriverSignatureSecondInstance.setImageBitmap(AppSingleton.getInstance().getBmpDriverSignatureReviewing());
            // One driver signature result fills both driver image views, reviewing and reporting,
            // from the singleton.
            mImgVwDriverSignaturePrimary.setImageBitmap(AppSingleton.getInstance().getBmpDriverSignatureReporting());
            // updating Driver Signature Tab Visibility
            mTxtVwTapToEditTagDriverSignaturePrimary.setVisibility(View.GONE);
            // The tap-to-edit hints are hidden once a signature image is in place.
            mTxtVwTapToEditTagDriverSignatureSecondary.setVisibility(View.GONE);

        }
        // check for request code as Mechanic Signature and result code okay if returns from Mechanic Signature Capture activity
        if(requestCode==CAPTURE_MECHANIC_SIGNATURE && resultCode==Activity.RESULT_OK)
        {
         // Setting mechanic's signatures in its correct properties
            mImgVwMechanicSignature.setImageBitmap(AppSingleton.getInstance().getBmpMechanicSignature());
            // updating Mechanic Signature Tab Visibility
            mTxtVwTapToEditMechanicSignature.setVisibility(View.GONE);


        }

    }


    /* This method is used for returning formated date time vaue
    @return The formated date time value
     */
    @SuppressLint("SimpleDateFormat")
    private String getCurrentDateTimeValue() {
        // Getting date time value from current time
        Date date = new Date();
        // Setting date time stamp in form MM/dd/yyyy h:mm:ss a
        SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy h:mm:ss a");
        // Formated date time value
        String formatedDate = sdf.format(date);
        // Uses the device time zone and locale, e.g. "03/07/2024 4:05:09 PM"; the same call fills
        // the date field and both signature timestamps.
        return formatedDate;
    }

    /* This method is used for hiding keyboard if visible on view
    @param view view whose window the keyboard is hidden from
    */
    protected void hideKeyboard(View view)
    {
        // Hiding with HIDE_NOT_ALWAYS is a no-op when no keyboard is open, so calling it on every
        // touch does no harm.
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /* Method to Capture Screen shot of the inspection form for preview
        and store the image in external storage
    */
    private void captureFormScreenshot() {
        // Image bitmap representing caputred image
        Bitmap mBitmap = null;
        // The save button is hidden first so it does not show in the captured image, and made
        // visible again at the end.
        mBtnSaveForm.setVisibility(View.INVISIBLE);


        try {

            // The height is taken from the scroll view's child, so the bitmap covers the whole
            // form, not just the visible part; an empty scroll view throws here and is caught.
            mBitmap= Bitmap.createBitmap(mScrlVwFormScroller.getWidth(), mScrlVwFormScroller.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mBitmap);
            mScrlVwFormScroller.draw(canvas);
            // The bitmap is stored in the singleton for the preview screen before any file is
            // written.
            AppSingleton.getInstance().setBmpInspectionFormPreview(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The report is written to a fixed folder on external storage, replacing any earlier
            // inspectionreport.png.
            String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VehicleInspection";

            // The path is recorded before the write, so it is set even if saving fails below.
            AppSingleton.getInstance().setStrScreenshotFilePath(file_path + "/inspectionreport.png");
            File dir = new File(file_path);
               if (!dir.exists())
            dir.mkdirs();
            File file = new File(dir, "inspectionreport.png");
            FileOutputStream fOut = new FileOutputStream(file);

            // The PNG format ignores the quality value of 85, since PNG is lossless.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both try blocks, so the button comes back even when capture or saving fails.
        mBtnSaveForm.setVisibility(View.VISIBLE);

    }


}
