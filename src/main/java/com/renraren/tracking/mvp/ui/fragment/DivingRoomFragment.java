/*
 * Shows a single image in a pinch-zoomable view inside the host activity. newInstance puts the URL
 * both in a field and in the argument bundle, and initData prefers the bundle copy. initData then
 * hides the host's top bar and loads the URL with Glide, scaled to fit. No presenter or injection
 * is set up, and the data and post callbacks do nothing.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.mvp.ui.widget.normal.PinchImageView;

public class DivingRoomFragment extends BaseSupportFragment {

    @BindView(R.id.piv_image)
    PinchImageView pivImage;

    /**
     * newInstance sets this directly, and initData overwrites it from the arguments. So whenever
     * arguments exist, the bundle value wins, including when the system recreates the fragment and
     * this field starts out null.
     */
    private String mImageUrl;

    private static final String ARG_IMAGE_URL = "image_url";

    /**
     * Stores the URL in the fragment arguments. initData reads it once to load the image.
     */
    public static DivingRoomFragment newInstance(String imageUrl) {
        DivingRoomFragment fragment = new DivingRoomFragment();
        fragment.mImageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diving_room, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the bar rather than removing it, so the layout keeps its space;
        // DivingSchoolFragment makes it visible again in onSupportVisible. This throws if the host
        // activity has no view with this id.
        getActivity().findViewById(R.id.qtb_diving_school).setVisibility(View.INVISIBLE);


        if (getArguments() != null) {
            mImageUrl = getArguments().getString(ARG_IMAGE_URL);
        }

        // A null or empty URL skips the load entirely, leaving the image view blank.
        if (!StringUtils.isEmpty(mImageUrl)) {
            GlideArms.with(mContext)
                    .load(mImageUrl)
                    .fitCenter()
                    .into(pivImage);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
