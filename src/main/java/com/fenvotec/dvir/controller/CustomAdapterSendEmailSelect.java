package com.fenvotec.dvir.controller;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenvotec.dvir.R;

/**
 * Adapter that lists the stored e-mail addresses, each with a checkbox to
 * select it.
 */
public class CustomAdapterSendEmailSelect extends BaseAdapter {

	/** The layoutinflater. */
	private LayoutInflater layoutinflater;

	/** The context the adapter was created with. */
	private Context mContext;

	private static int itemPosition;

	/**
	 * Constructor CustomAdapterSendEmailSelect
	 * 
	 * @param context
	 */
	public CustomAdapterSendEmailSelect(Context context) {

		layoutinflater = LayoutInflater.from(context);
		mContext = context;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return AppSingleton.customEmails.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	public View getView(final int position, View convertview, ViewGroup parent) {

		CustomAdapterSendEmailSelect.ViewHolder holder;
		if (convertview == null) {
			holder = new CustomAdapterSendEmailSelect.ViewHolder();
			convertview = layoutinflater.inflate(R.layout.list_row_email_select,
					null);
			holder.mTvOption = (TextView) convertview
					.findViewById(R.id.tv_send_email_selected);
			holder.mChkChecked = (CheckBox) convertview
					.findViewById(R.id.cb_email_select);
			convertview.setTag(holder);
		} else {
			holder = (ViewHolder) convertview.getTag();
		}

		holder.mTvOption
				.setText(AppSingleton.customEmails.get(position));
		final CustomAdapterSendEmailSelect.ViewHolder finalHolder = holder;
		holder.mChkChecked
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							// Requires customEmailsSelected to have an entry at this position;
							// ArrayList.set does not grow the list, and a missing entry throws
							// IndexOutOfBoundsException.
							AppSingleton.customEmailsSelected.set(position, true);
							finalHolder.mTvOption.setTypeface(null, Typeface.BOLD);
						} else {
							AppSingleton.customEmailsSelected.set(position, false);
							finalHolder.mTvOption.setTypeface(null, Typeface.NORMAL);
						}
					}
				});
		// A recycled row shows this address's own selection; a change of state runs the
		// listener above, which sets the text weight to match.
		holder.mChkChecked.setChecked(AppSingleton.customEmailsSelected.get(position));

		return convertview;

	}

	static class ViewHolder {
		TextView mTvOption;
		CheckBox mChkChecked;

	}
}
