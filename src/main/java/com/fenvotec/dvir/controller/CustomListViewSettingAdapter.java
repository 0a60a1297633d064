package com.fenvotec.dvir.controller;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenvotec.dvir.R;

import java.util.ArrayList;

/**
 * Adapter that shows the user-defined checks of the settings screen, one row each.
 */
public class CustomListViewSettingAdapter extends ArrayAdapter<String> {

	/**
	 * The list is shown as it is, not copied, so notifyDataSetChanged shows its changes.
	 */
	public CustomListViewSettingAdapter(Context context, ArrayList<String> options) {
		// Each row inflates custom_listview_setting_adapter and puts the check's name in
		// tv_custom_settng, which must be a TextView in that layout.
		super(context, R.layout.custom_listview_setting_adapter, R.id.tv_custom_settng, options);
	}
}
