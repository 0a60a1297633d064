package com.fenvotec.dvir.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvotec.dvir.R;

import java.util.ArrayList;

/**
 * Adapter that shows a list of history entries in a list view.
 */
public class CustomAdapterHistory extends BaseAdapter {

	/** The layoutinflater. */
	private LayoutInflater layoutinflater;

	/** The context the adapter was created with. */
	private Context mContext;

	ArrayList<String> mlistdata;
	private static int itemPosition;

	/**
	 * Constructor CustomAdapterHistory
	 * 
	 * @param context
	 * @param elements
	 */
	public CustomAdapterHistory(Context context, ArrayList<String> elements) {
		mlistdata = elements;
		layoutinflater = LayoutInflater.from(context);
		mContext = context;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return mlistdata.size();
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
	public View getView(int position, View convertview, ViewGroup parent) {

		CustomAdapterHistory.ViewHolder holder;
		if (convertview == null) {
			holder = new CustomAdapterHistory.ViewHolder();
			convertview = layoutinflater.inflate(
					R.layout.custom_list_item_history, null);
			holder.mTvHistory = (TextView) convertview
					.findViewById(R.id.tv_list_history);
			convertview.setTag(holder);
		} else {
			holder = (ViewHolder) convertview.getTag();
		}

		holder.mTvHistory.setText(mlistdata.get(position));

		return convertview;

	}

	static class ViewHolder {
		TextView mTvHistory;
	}
}
