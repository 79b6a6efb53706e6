/*
 * RadioButtons are kept in mItems in the order they were added, and append also adds each one as
 * the next child view, so a position refers to the same button in both. checkOnly is the only
 * place where check state changes; taps, setItemChecked and clearChecked all go through it.
 * onMeasure and onLayout share the same wrapping rule with a 10dp gap, so layout places children
 * in the rows that measuring counted.
 */
package com.renraren.tracking.mvp.ui.widget.normal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice buttons laid out left to right in rows that wrap. Items come from the standard
 * android:entries attribute (a string array) and from {@link #append(String)}. A tap checks its
 * item, unchecks the others and tells the listener; setItemChecked and clearChecked do not.
 */
public class MultiLineRadioGroup extends ViewGroup {

    /**
     * Called only from a tap that changed the selection, and always with checked true for the
     * newly checked position.
     */
    public interface OnCheckChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }

    /**
     * Text and border colour of a checked item; the two constants below are the unchecked text
     * colour and the unchecked border colour.
     */
    private static final int CHECKED_COLOR = Color.parseColor("#FF6A00");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int BORDER_COLOR = Color.parseColor("#DDDDDD");

    /**
     * The index in this list is the position passed to checkOnly and to the listener.
     */
    private final List<RadioButton> mItems = new ArrayList<>();
    /**
     * The same gap, in pixels, is used between items in a row and between rows.
     */
    private final int mSpacing;
    private OnCheckChangedListener mListener;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp2px scales 10dp by screen density, so the gap is 30 px at a density of 3.
        mSpacing = SizeUtils.dp2px(10);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        // getTextArray returns null when the attribute is absent; the group then starts empty and
        // is filled only by append.
        if (entries != null) {
            for (CharSequence entry : entries) {
                append(entry.toString());
            }
        }
    }

    public void append(String text) {
        // performClick calls toggle before the click listener, so making toggle do nothing stops a
        // tap from flipping the state, for example unchecking an item that is already checked.
        RadioButton item = new RadioButton(getContext()) {
            @Override
            public void toggle() {
                // checked state is set by the group on click
            }
        };
        // Removes the radio circle, so the framed background and the text colour are the only
        // signs of state.
        item.setButtonDrawable(null);
        item.setBackground(itemBackground());
        // A state list takes its first match, and the empty state set matches everything, so it
        // must come after state_checked.
        item.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}}, new int[]{CHECKED_COLOR, NORMAL_COLOR}));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setMinWidth(SizeUtils.dp2px(80));
        item.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        item.setText(text);
        // Captured before add, so it equals the index this button will have in mItems.
        int position = mItems.size();
        item.setOnClickListener(v -> {
            // The listener fires only when the state changed, so tapping the item that is already
            // checked tells no one.
            if (checkOnly(position) && mListener != null) {
                mListener.onItemChecked(this, position, true);
            }
        });
        mItems.add(item);
        addView(item);
    }

    /**
     * Does not notify the listener; a position outside 0..size-1 unchecks every item.
     */
    public void setItemChecked(int position) {
        checkOnly(position);
    }

    public void clearChecked() {
        checkOnly(-1);
    }

    /** The checked positions: one at most, none after clearChecked. */
    public int[] getCheckedItems() {
        // Returns at the first checked item, which is enough because checkOnly leaves at most one
        // checked.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isChecked()) {
                return new int[]{i};
            }
        }
        return new int[0];
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        mListener = listener;
    }

    /** Checks only the given position (none for -1); true when that changed anything. */
    private boolean checkOnly(int position) {
        // Example: with three items and 1 checked, checkOnly(2) unchecks 1, checks 2 and returns
        // true; calling it again finds nothing to change and returns false.
        boolean changed = false;
        for (int i = 0; i < mItems.size(); i++) {
            RadioButton item = mItems.get(i);
            if (item.isChecked() != (i == position)) {
                item.setChecked(i == position);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width gives an effectively unlimited width, so every item fits on one
        // row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        // Children may be as wide as the content area but no wider; max(0) covers padding larger
        // than the given width.
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // An unspecified height lets each item take its natural height.
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps an item wider than the row from leaving an empty row before it.
            // Example with 120 px items, a 30 px gap and 300 px available: the first item ends at
            // x=150, the second fits since 150+120 is at most 300, leaving x=300, and the third
            // needs 420, so it wraps.
            if (x > 0 && x + w > available) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            // x points at the next item's start, gap included, so widest subtracts the trailing
            // gap.
            x += w + mSpacing;
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which the loop never closes; with no visible children the height
        // stays 0.
        height += rowHeight;
        // An exact width is taken as given; otherwise the widest row plus padding is used, capped
        // at the limit.
        int width = widthMode == MeasureSpec.EXACTLY
                ? maxWidth : Math.min(maxWidth, widest + getPaddingLeft() + getPaddingRight());
        // resolveSize keeps the content height within an AT_MOST limit and uses an EXACTLY height
        // as given.
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Measured from the final bounds; rows break where onMeasure counted them as long as this
        // width equals the measured one.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Must stay the same test as in onMeasure, or items would be placed outside the
            // measured height.
            if (x > 0 && x + w > available) {
                y += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + child.getMeasuredHeight());
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /**
     * The checked frame is added first for the same first-match reason as the text colours.
     */
    private StateListDrawable itemBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, frame(CHECKED_COLOR));
        background.addState(new int[]{}, frame(BORDER_COLOR));
        return background;
    }

    /**
     * White fill with a 1dp border in the given colour and 4dp rounded corners.
     */
    private GradientDrawable frame(int strokeColor) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(SizeUtils.dp2px(1), strokeColor);
        frame.setCornerRadius(SizeUtils.dp2px(4));
        return frame;
    }
}
