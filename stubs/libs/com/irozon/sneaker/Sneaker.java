/* Stand-in for Sneaker (com.irozon.sneaker), which no registry here serves: only what this app calls. */
package com.irozon.sneaker;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A message bar (title over message) added at the top of the activity's decor view, replacing one
 * already shown. With autoHide(true) it is removed after {@link #DURATION_MILLIS} ms; a tap also
 * removes it.
 */
public class Sneaker {

    private static final int DURATION_MILLIS = 3000;

    private final Activity mActivity;
    private String mTitle = "";
    private int mTitleColor = 0xFFFFFFFF;
    private String mMessage = "";
    private int mMessageColor = 0xFFFFFFFF;
    private boolean mAutoHide = true;
    private int mCornerRadius;
    private int mMargin;

    private Sneaker(Activity activity) {
        mActivity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public static Sneaker with(Fragment fragment) {
        return new Sneaker(fragment.requireActivity());
    }

    public Sneaker setTitle(String title, int color) {
        mTitle = title;
        mTitleColor = color;
        return this;
    }

    public Sneaker setMessage(String message, int color) {
        mMessage = message;
        mMessageColor = color;
        return this;
    }

    public Sneaker autoHide(boolean autoHide) {
        mAutoHide = autoHide;
        return this;
    }

    /** Both in dp. */
    public Sneaker setCornerRadius(int radius, int margin) {
        mCornerRadius = radius;
        mMargin = margin;
        return this;
    }

    public void sneak(int backgroundColor) {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        View old = decor.findViewWithTag(Sneaker.class);
        if (old != null) {
            decor.removeView(old);
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout bar = new LinearLayout(mActivity);
        bar.setTag(Sneaker.class);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setPadding(padding, padding + statusBarHeight(), padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(mCornerRadius * density);
        bar.setBackground(background);

        TextView title = new TextView(mActivity);
        title.setText(mTitle);
        title.setTextColor(mTitleColor);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        bar.addView(title);
        TextView message = new TextView(mActivity);
        message.setText(mMessage);
        message.setTextColor(mMessageColor);
        bar.addView(message);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = (int) (mMargin * density);
        params.setMargins(margin, margin, margin, 0);
        decor.addView(bar, params);
        bar.setOnClickListener(v -> decor.removeView(bar));
        if (mAutoHide) {
            bar.postDelayed(() -> decor.removeView(bar), DURATION_MILLIS);
        }
    }

    private int statusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }
}
