/* Stand-in for Banner 1.x (com.youth.banner), which no registry here serves: only what this app calls. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image of the list at a time in an ImageView filled by the ImageLoader. With auto-play
 * the next image is shown every {@link #DELAY_MILLIS} ms while the banner is attached; a click
 * reports the shown image's index. Style 2 adds a "current/total" label in the bottom-right corner.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_MILLIS = 2000;
    /**
     * Only style 2 draws an indicator here. Every other style, including the library's default dot
     * indicator, shows none in this stub.
     */
    private static final int NUM_INDICATOR = 2;

    private final ImageView mImageView;
    private final TextView mNumIndicator;
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle;
    private boolean mAutoPlay;
    private boolean mStarted;
    private int mCurrent;

    private final Runnable mNextImage = new Runnable() {
        @Override
        public void run() {
            mCurrent = (mCurrent + 1) % mImages.size();
            showCurrent();
            postDelayed(this, DELAY_MILLIS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single ImageView takes the place of the library's swipeable pager, so the user cannot
        // swipe between images in this stub. They change only through auto-play.
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(Color.WHITE);
        mNumIndicator.setBackgroundColor(0x80000000);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mNumIndicator.setPadding(padding, padding / 2, padding, padding / 2);
        mNumIndicator.setVisibility(GONE);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        indicatorParams.setMargins(padding, padding, padding, padding);
        addView(mNumIndicator, indicatorParams);
        setOnClickListener(v -> {
            if (mListener != null && mStarted && !mImages.isEmpty()) {
                mListener.onBannerClick(mCurrent);
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        schedule();
    }

    /** Shows the first image and, with auto-play, starts cycling. */
    public Banner start() {
        mStarted = true;
        mCurrent = 0;
        showCurrent();
        schedule();
        return this;
    }

    private void schedule() {
        removeCallbacks(mNextImage);
        if (mStarted && mAutoPlay && mImages.size() > 1 && isAttachedToWindow()) {
            postDelayed(mNextImage, DELAY_MILLIS);
        }
    }

    private void showCurrent() {
        boolean hasImage = !mImages.isEmpty();
        if (hasImage && mImageLoader != null) {
            mImageLoader.displayImage(getContext(), mImages.get(mCurrent), mImageView);
        }
        mNumIndicator.setVisibility(mBannerStyle == NUM_INDICATOR && hasImage ? VISIBLE : GONE);
        mNumIndicator.setText((mCurrent + 1) + "/" + mImages.size());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextImage);
        super.onDetachedFromWindow();
    }
}
