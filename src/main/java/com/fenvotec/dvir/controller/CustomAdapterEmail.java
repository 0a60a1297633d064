package com.fenvotec.dvir.controller;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenvotec.dvir.R;

import java.util.ArrayList;

/**
 * Adapter that shows the recipient e-mail addresses of the settings screen, one row each.
 */
public class CustomAdapterEmail extends ArrayAdapter<String> {

	/**
	 * The list is shown as it is, not copied, so notifyDataSetChanged shows its changes.
	 */
	public CustomAdapterEmail(Context context, ArrayList<String> emails) {
		// Each row inflates custom_list_row_email and puts the address in tv_custom_settng_email,
		// which must be a TextView in that layout.
		super(context, R.layout.custom_list_row_email, R.id.tv_custom_settng_email, emails);
	}
}
