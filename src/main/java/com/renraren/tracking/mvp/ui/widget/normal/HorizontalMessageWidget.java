package com.renraren.tracking.mvp.ui.widget.normal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a detail card: an optional grey label on the left (the standard android:text
 * attribute; hidden when absent) and the value on the right, set with {@link #setRightStr}.
 */
public class HorizontalMessageWidget extends LinearLayout {

    private final TextView mRightTv;

    public HorizontalMessageWidget(Context context) {
        this(context, null);
    }

    public HorizontalMessageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();

        TextView leftTv = new TextView(context);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTv.setTextColor(Color.parseColor("#999999"));
        leftTv.setText(label);
        leftTv.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightTv = new TextView(context);
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTv.setTextColor(Color.parseColor("#333333"));
        // With a label the value sits at the far end, without one it follows the row's start.
        mRightTv.setGravity((TextUtils.isEmpty(label) ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        addView(mRightTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightStr(String text) {
        mRightTv.setText(text);
    }
}
