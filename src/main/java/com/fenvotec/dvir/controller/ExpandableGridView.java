package com.fenvotec.dvir.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view that, once expanded, is as tall as all of its rows, so that the scroll view around it
 * scrolls the whole form instead of the grid scrolling on its own.
 */
public class ExpandableGridView extends GridView {

	/**
	 * Off by default: the grid measures like a plain GridView until setExpanded(true).
	 */
	private boolean expanded = false;

	public ExpandableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes effect at the next measure; nothing here requests a new layout.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expanded) {
			// The largest height a measure spec holds: the grid measures every row up to it.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,
					MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
