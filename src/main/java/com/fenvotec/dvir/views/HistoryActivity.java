/*
 * Shows the stored inspection entries in AppSingleton.arrayListInformation as "date time" rows.
 * Tapping a row saves its index and a from-history flag in static fields and copies the entry's
 * four section "yes" answers into the singleton as booleans. It then opens
 * ActivityInspectionFormDraft and closes this screen. The back arrow instead empties every shared
 * AppSingleton list and sets the four section checks back to true. In onCreate, setNames must run
 * before initialiseListView, because the adapter is built from the name list.
 */
package com.fenvotec.dvir.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.controller.CustomAdapterHistory;

import java.util.ArrayList;

public class HistoryActivity extends Activity {

	private  ListView mLvHistory;
	private CustomAdapterHistory mAdapter;
	/**
	 * Static, so the value stays readable after this activity finishes.
	 */
	public static int itemSelcted; //index of the history entry picked in the list
	public static Boolean isFromHistoryActivity = false;  //set when the form draft is opened from the history list
	Boolean value;
	private TextView mTvNoHistory;
	
	private ArrayList<String> name =new ArrayList<String>();
	private ImageView mImgVwBack;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_history);

		initialiseBackButton();
		// Fills name before the adapter gets it in initialiseListView.
		setNames();
		initialiseListView();
		initialiseListVwListener();
		
	}


	private void initialiseListVwListener() {

		mLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {



				
				try{

					isFromHistoryActivity = true;
					itemSelcted=arg2;
					
					// A null field throws inside stringtoBoolean. The catch then skips the
					// remaining flags, and the draft still opens with whatever values were already
					// set.
					value = stringtoBoolean(AppSingleton.arrayListInformation.get(itemSelcted).getFluidLevelPresent());
					AppSingleton.getInstance().setFluidLevelCheck(value);
					value=stringtoBoolean(AppSingleton.arrayListInformation.get(itemSelcted).getPropaneEqPresent());
					AppSingleton.getInstance().setPropaneEquipCheck(value);
					value=stringtoBoolean(AppSingleton.arrayListInformation.get(itemSelcted).getTruckAppPresent());
					AppSingleton.getInstance().setTruckApperanceCheck(value);
					value=stringtoBoolean(AppSingleton.arrayListInformation.get(itemSelcted).getTrilorPresent());
					AppSingleton.getInstance().setTrailorcheck(value);

				}catch(Exception e){
					e.printStackTrace();
				}

				// This runs even when the copying above failed, so navigation always happens.
				Intent intent =new Intent(HistoryActivity.this,ActivityInspectionFormDraft.class);
				startActivity(intent);
				finish();
				
				
			}

			private Boolean stringtoBoolean(String varVehicleCheck) {
				
				// Case-insensitive: "Yes" and "YES" give true, while "no" and "" give false.
				if (varVehicleCheck.equalsIgnoreCase("yes")) {
					return true;
				} else {
					return false;
				}
			}
		});
		
	}


	private void setNames(){

		// The "no history" text is only hidden when entries exist; with an empty list it stays
		// visible above an empty ListView.
		if(AppSingleton.arrayListInformation.size()>0){
			
			mTvNoHistory= (TextView)findViewById(R.id.tv_nohistory);
			mTvNoHistory.setVisibility(View.GONE);
			
		}
		
		for (int i=0;i<AppSingleton.arrayListInformation.size();i++)
		{

			String date=AppSingleton.arrayListInformation.get(i).getDate();
			String time=AppSingleton.arrayListInformation.get(i).getTime();

			String value=date + " "+ time;
			// Rows are added in list order, so a row's position equals its arrayListInformation
			// index, which lets onItemClick use arg2 directly.
			name.add(value);

		}



	}


	private void initialiseListView() {

		for(int i=0;i<name.size();i++){

			System.out.println("Name is "+ i +name.get(i));
		}

		mLvHistory = (ListView) findViewById(R.id.lv_history);
		mAdapter = new CustomAdapterHistory(this, name);
		mLvHistory.setAdapter(mAdapter);
	}

	private void initialiseBackButton() {
		mImgVwBack = (ImageView) findViewById(R.id.imgvwHistoryBack);
		mImgVwBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() does not return from this method, so the clearing below still runs.
				finish();

				AppSingleton.arrayListInformation.clear();
				AppSingleton.arrayListCustomOption.clear();
				AppSingleton.arrayListTractor.clear();
				AppSingleton.arrayListTrailor.clear();
				AppSingleton.arrayListFluidLevels.clear();
				AppSingleton.arrayListPropaneEquipment.clear();
				AppSingleton.arrayListTruckAppearance.clear();


				AppSingleton.getInstance().setPropaneEquipCheck(true);
				AppSingleton.getInstance().setFluidLevelCheck(true);
				AppSingleton.getInstance().setTruckApperanceCheck(true);
				AppSingleton.getInstance().setTrailorcheck(true);


			}
		});


	}		
}
