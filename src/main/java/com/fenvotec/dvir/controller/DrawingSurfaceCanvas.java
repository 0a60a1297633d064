package com.fenvotec.dvir.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the strokes of the signer's finger in black over the view's background.
 */
public class DrawingSurfaceCanvas extends View {

	/**
	 * A single path holds every stroke and is never reset here, so all strokes stay drawn for the
	 * life of the view.
	 */
	private Path mPath = new Path();
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DrawingSurfaceCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(4);
		// Round caps and joins keep the 4-pixel line smooth where short segments meet.
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mPath, mPaint);
	}

	/**
	 * A stroke starts where the finger goes down and follows it until it is lifted.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// moveTo starts a new stroke without joining it to the end of the last one.
			mPath.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
		// UP adds its point too, so the stroke ends where the finger lifted. DOWN at (20,20), MOVE
		// at (110,70) and UP at (200,120) give three points.
		case MotionEvent.ACTION_UP:
			mPath.lineTo(event.getX(), event.getY());
			break;
		default:
			// Other actions, such as CANCEL, are not consumed and do not redraw.
			return false;
		}
		invalidate();
		return true;
	}
}
