/*
 * Lets the user draw a signature on a DrawingSurfaceCanvas and, on save, renders it into a bitmap
 * that goes into the AppSingleton slot picked by the "capture_type" extra. The save button returns
 * RESULT_OK with a "capture_siucess" flag set to true. Exit and back only call finish() and set no
 * result.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.DrawingSurfaceCanvas;

public class ActivitySignatureCapture extends Activity {

	private DrawingSurfaceCanvas mDrawingSurfaceCanvas;
	private Button mButtonSaveSignature;
	private Button mBtnExit;
	private String mStrCaptureMode="";


	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		
		// Android requires requestWindowFeature before setContentView, so this call has to stay
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_signature_capture);

		// If the extra is missing this stays null and saveSignature will throw on equals; an
		// unknown value stores nothing.
		mStrCaptureMode=getIntent().getStringExtra("capture_type"); //"driver_reporting" or "driver_reviewing" or "mechanic"

		// The layout views must be found before the listeners are attached, because the listeners
		// use the two buttons.
		initializeLayout();
		setOnClickListners();
		
		

	}

	private void initializeLayout(){

		mDrawingSurfaceCanvas =(DrawingSurfaceCanvas) findViewById(R.id.signatureCanvas);
		mDrawingSurfaceCanvas.setBackgroundColor(Color.WHITE);
		mButtonSaveSignature = (Button)findViewById(R.id.btnSavesignature);
		mBtnExit =(Button)findViewById(R.id.btnExit);
	}



	private void setOnClickListners(){

		mButtonSaveSignature.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {

				saveSignature();
				// Reusing the launching intent sends its extras, including "capture_type", back to
				// the caller along with the new flag.
				Intent returnIntent = getIntent();
				returnIntent.putExtra("capture_siucess",true);
				setResult(Activity.RESULT_OK,returnIntent);
				finish();
			}
		});

		mBtnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}



	// Renders the drawn signature into a bitmap and stores it in the singleton for the current capture mode
	private void saveSignature(){

		Bitmap mBitmap=null;
		try {
			// Uses the view's current size. createBitmap throws on a zero width or height; the
			// catch then leaves mBitmap null, so nothing is stored.
			mBitmap =Bitmap.createBitmap(mDrawingSurfaceCanvas.getWidth(), mDrawingSurfaceCanvas.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			// Filling with white first gives an opaque background under the view's own drawing.
			canvas.drawColor(Color.WHITE);
			mDrawingSurfaceCanvas.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(mBitmap !=null){

			try{

				// Each mode is checked separately, and at most one string can match.
				if(mStrCaptureMode.equals("driver_reporting")){

					AppSingleton.getInstance().setBmpDriverSignatureReporting(mBitmap);
				}
				if(mStrCaptureMode.equals("driver_reviewing")){

					AppSingleton.getInstance().setBmpDriverSignatureReviewing(mBitmap);
				}
				if(mStrCaptureMode.equals("mechanic")){

					AppSingleton.getInstance().setBmpMechanicSignature(mBitmap);
				}
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}





	@Override
	public void onBackPressed()
	{
		finish();
	}

}
