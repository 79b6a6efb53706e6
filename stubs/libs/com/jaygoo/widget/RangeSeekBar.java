/* Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: only what this app calls. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb slider over 0..100 (the range this app's code assumes; no XML attributes are read),
 * with the tick-mark texts spread evenly under the track. Dragging moves the nearer thumb (the left
 * one never passes the right one) and reports each change with isFromUser true; setProgress
 * reports with isFromUser false, as Android's own SeekBar does.
 */
public class RangeSeekBar extends View {

    /**
     * The bounds are fixed at 0 and 100 in this stub, unlike the library's RangeSeekBar, which can
     * take its minimum and maximum from its rsb_min and rsb_max attributes or from setRange.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;
    private final float mTextGap;

    private float mLeftValue = MIN;
    private float mRightValue = MAX;
    private CharSequence[] mTickMarkTexts;
    private OnRangeChangedListener mListener;
    private boolean mTrackingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mTrackHeight = 2 * density;
        mTextGap = 6 * density;
        mTrackPaint.setColor(0xFFD7D7D7);
        mRangePaint.setColor(0xFF4BD962);
        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTexts) {
        mTickMarkTexts = tickMarkTexts;
        requestLayout();
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        mLeftValue = clamp(leftValue);
        mRightValue = Math.max(mLeftValue, clamp(rightValue));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius);
    }

    private float xOf(float value) {
        return trackLeft() + (value - MIN) / (MAX - MIN) * trackWidth();
    }

    private float valueAt(float x) {
        return clamp(MIN + (x - trackLeft()) / trackWidth() * (MAX - MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + 2 * mThumbRadius;
        if (mTickMarkTexts != null && mTickMarkTexts.length > 0) {
            height += mTextGap + mTextPaint.getFontSpacing();
        }
        int minWidth = (int) (getPaddingLeft() + getPaddingRight() + 4 * mThumbRadius);
        setMeasuredDimension(resolveSize(Math.max(minWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + mThumbRadius;
        float left = xOf(mLeftValue);
        float right = xOf(mRightValue);
        canvas.drawRect(trackLeft(), centerY - mTrackHeight / 2, trackLeft() + trackWidth(),
                centerY + mTrackHeight / 2, mTrackPaint);
        canvas.drawRect(left, centerY - mTrackHeight / 2, right, centerY + mTrackHeight / 2, mRangePaint);
        canvas.drawCircle(left, centerY, mThumbRadius, mThumbPaint);
        canvas.drawCircle(right, centerY, mThumbRadius, mThumbPaint);
        if (mTickMarkTexts != null && mTickMarkTexts.length > 0) {
            float textY = centerY + mThumbRadius + mTextGap - mTextPaint.ascent();
            int count = mTickMarkTexts.length;
            for (int i = 0; i < count; i++) {
                float x = count == 1 ? xOf(MIN) : trackLeft() + trackWidth() * i / (count - 1);
                CharSequence text = mTickMarkTexts[i];
                canvas.drawText(text, 0, text.length(), x, textY, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float leftDistance = Math.abs(event.getX() - xOf(mLeftValue));
                float rightDistance = Math.abs(event.getX() - xOf(mRightValue));
                mTrackingLeft = leftDistance < rightDistance
                        || (leftDistance == rightDistance && value <= mLeftValue);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTrackingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, mTrackingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        float oldLeft = mLeftValue;
        float oldRight = mRightValue;
        if (mTrackingLeft) {
            mLeftValue = Math.min(value, mRightValue);
        } else {
            mRightValue = Math.max(value, mLeftValue);
        }
        if (oldLeft == mLeftValue && oldRight == mRightValue) {
            return;
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }
}
