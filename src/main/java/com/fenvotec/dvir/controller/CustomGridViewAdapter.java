package com.fenvotec.dvir.controller;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvotec.dvir.R;
import com.fenvotec.dvir.views.ActivityFormPreview;

// Custom grid view adapter class for showing checklist items and inspected status property for preview and viewing of the form
public class CustomGridViewAdapter extends BaseAdapter {
    // Reference to context object of parent activity
    private Context mContext;
    // Layout manager object for inflating grid item view from layout resource
    private LayoutInflater mLayoutInflater;
    // Array to hold grid view items
    private String[] mCheckListItemsArray;
    // Flag to indicate whether its a preffiled grid view or not
    private boolean isprefill=false;
    // Holds status of each instance of a grid item to determine checked "Yes"/Unchecked "No" for grid items
    private boolean[] prefilData;
    // Grid view category number e.g. tractor = 1/trailer = 2/custom options = 3
    private int category;

    // Constructor of class with parameters for non prefilled grid view
    // @param parent activity reference parentReference
    // @param grid view items array mCheckListItemsArray
    // @param Flag for indicating prefill or non preffiled grid view prefil
    // @param Category of the checlist e.g tractor = 1/trailer = 2/custom options = 3
    public CustomGridViewAdapter(Context parentReference,String[] checklistItems,boolean prefil,int mode)
    {
        mContext=parentReference;
        mLayoutInflater=LayoutInflater.from(parentReference);
        mCheckListItemsArray=checklistItems;
        isprefill=prefil;
        category=mode;

    }

    // Constructor of class with parameters for  prefilled grid view
    // @param parent activity reference parentReference
    // @param grid view items array mCheckListItemsArray
    // @param Flag for indicating prefill or non preffiled grid view prefil
    // @param grid view items status preffiled data array
    // @param Category of the checlist e.g tractor = 1/trailer = 2/custom options = 3
    public CustomGridViewAdapter(Context parentReference,String[] checklistItems,boolean prefil,
                                 boolean[] prefilValues,int mode) {
        mContext=parentReference;
        mLayoutInflater=LayoutInflater.from(parentReference);
        mCheckListItemsArray=checklistItems;
        isprefill=prefil;
        prefilData=prefilValues;
        category=mode;
    }

    // The singleton's array for this grid's category, looked up at each use since a reset replaces it
    private boolean[] storedValues() {
        switch (category) {
            case 1: return AppSingleton.getInstance().getPrefilDataTractorChecklist();
            case 2: return AppSingleton.getInstance().getPrefilDataTrailerChecklist();
            case 3: return AppSingleton.getInstance().getPrefilDataCustomOptionCheckList();
            case 4: return AppSingleton.getInstance().getPrefilDataTruckAppearance();
            case 5: return AppSingleton.getInstance().getPrefilDataPropaneequipments();
            default: return AppSingleton.getInstance().getPrefilDataFluidLevels();
        }
    }

    @Override
    public int getCount() {
        // The grid has exactly one cell per checklist string; a null array throws here, and an
        // empty one shows an empty grid.
        return mCheckListItemsArray.length;
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers cannot read items back through the adapter; the text
        // comes straight from the array in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    // Method to return view object associated with a grid item
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // Every bind sets the checked state and typeface of the position, so a recycled view does
        // not keep those that the last bound position left behind.
        ViewHolder holder;
        // Inflate a view from layout resource if view is null
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflate grid view item format from gridview_checklist_item layout resource
            convertView = mLayoutInflater.inflate(R.layout.gridview_checklist_item, null);
            // The holder caches these lookups once per inflated view so rebinding a recycled view
            // skips findViewById.
            holder.mInspectionItemCheckBox = (CheckBox) convertView.findViewById(R.id.chkbxInspectionListItem);
            holder.mTxtvwInspectionItemValue = (TextView) convertView.findViewById(R.id.txtvwInspectionItemValue);
            holder.frmLytCheckBoxOverlay= (FrameLayout) convertView.findViewById(R.id.frmlytChkBxOverlay);
            convertView.setTag(holder);

        } else {
            // Get view holder
            holder = (ViewHolder) convertView.getTag();
        }

        // Check if grid item is prefiiled and set grid item data from prefilled data array
        if (isprefill) {
            // In prefill mode prefilData must be at least as long as the items array, or this
            // index throws; the constructor without prefill values leaves it null, so prefill must
            // stay false there.
            if(prefilData[position]){
                holder.mInspectionItemCheckBox.setChecked(true);
                holder.mTxtvwInspectionItemValue.setTypeface(null, Typeface.BOLD);
                holder.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
            else
            {
                holder.mInspectionItemCheckBox.setChecked(false);
                holder.mTxtvwInspectionItemValue.setTypeface(null, Typeface.NORMAL);
                holder.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }


        }
        else
        {
            // Not prefilled: the tick stored for the position in the array that taps write to
            boolean stored = storedValues()[position];
            holder.mInspectionItemCheckBox.setChecked(stored);
            holder.mTxtvwInspectionItemValue.setTypeface(null, stored ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Setting the text vlaue for the grid item
        holder.mTxtvwInspectionItemValue.setText(mCheckListItemsArray[position]);
        // A final copy is needed so the anonymous listeners can reach the holder; it is the holder
        // of this recycled view, so a later rebind changes what a pending click toggles.
        final ViewHolder holderForClicks=holder;
        // The listener is replaced on every bind, so a recycled view always writes to the position
        // it was last bound to.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggle/Switch for  grid Item Check/uncheck
                // Change the status of semi-graphical checkbox and corressponding data value into prefiled data array if not in preview mode of checklist form
                if (!ActivityFormPreview.isPreviewScreen) {
                    // The checkbox itself is the source of truth for the toggle, not the shared
                    // arrays, so both must agree when the view is bound.
                    if(holderForClicks.mInspectionItemCheckBox.isChecked()) {

                        // Unchecking restores normal weight; size is set to 14sp on both branches
                        // so the cell keeps one size whatever its state.
                        holderForClicks.mInspectionItemCheckBox.setChecked(false);
                        holderForClicks.mTxtvwInspectionItemValue.setTypeface(null, Typeface.NORMAL);
                        holderForClicks.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        storedValues()[position]=false;

                    }else{
                        // Checking marks the item bold, which is how a checked item is shown
                        // alongside the checkbox.
                        holderForClicks.mInspectionItemCheckBox.setChecked(true);
                        holderForClicks.mTxtvwInspectionItemValue.setTypeface(null, Typeface.BOLD);
                        holderForClicks.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        storedValues()[position]=true;
                    }

                }


            }
        });

        // Change the status of semi-graphical checkbox into prefiled data array if not in preview mode of checklist form on grid item checkboz click
        holder.frmLytCheckBoxOverlay.setOnClickListener(new View.OnClickListener() {
            // The overlay covers the checkbox and runs the same toggle as the whole cell, so the
            // checkbox never toggles itself and leave the arrays behind.
            @Override
            public void onClick(View view) {
                // Toggle/Switch for  grid Item Check/uncheck

                if (!ActivityFormPreview.isPreviewScreen) {
                    // This block must stay identical to the cell listener; a change to one without
                    // the other makes the two tap targets disagree.
                    if(holderForClicks.mInspectionItemCheckBox.isChecked()) {
                        holderForClicks.mInspectionItemCheckBox.setChecked(false);
                        holderForClicks.mTxtvwInspectionItemValue.setTypeface(null, Typeface.NORMAL);
                        holderForClicks.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        storedValues()[position]=false;

                    }else{
                        holderForClicks.mInspectionItemCheckBox.setChecked(true);
                        holderForClicks.mTxtvwInspectionItemValue.setTypeface(null, Typeface.BOLD);
                        holderForClicks.mTxtvwInspectionItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        storedValues()[position]=true;

                    }
                }

            }
        });


        // The returned view carries the holder in its tag, which the recycle branch above depends
        // on.
        return convertView;
    }

    // Static nested view holder class that represend views in each instance of a grid view
     static class ViewHolder {
        /**
         * Filled once per inflated view from gridview_checklist_item and reused while that view is
         * recycled.
         */
        CheckBox mInspectionItemCheckBox;
        TextView mTxtvwInspectionItemValue;
        FrameLayout frmLytCheckBoxOverlay;

    }
}
