/*
 * Binds the car-type image grid: each entry's image is loaded with Glide into its ImageView, and
 * the view's selected state mirrors the entry's check flag. The initial check flags are set in the
 * constructor from the car-type id passed in. After that, clicks change them through the parent
 * filter adapter, which then calls notifyDataSetChanged.
 */
package com.renraren.tracking.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;

import java.util.List;

public class UsedCarRightFilterCarTypeAdapter extends BaseQuickAdapter<UsedCarHigherFilterResult, BaseViewHolder> {

    private int mCarTypeId;

    /**
     * Every entry whose id equals carTypeId is checked and all others are unchecked, so an id that
     * matches no entry leaves the grid with nothing selected.
     */
    public UsedCarRightFilterCarTypeAdapter(int layoutResId, @Nullable List<UsedCarHigherFilterResult> data, int carTypeId) {
        super(layoutResId, data);
        mCarTypeId = carTypeId;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == mCarTypeId){
                    data.get(i).setCheck(true);
                }else {
                    data.get(i).setCheck(false);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedCarHigherFilterResult item) {

        final ImageView iv = helper.getView(R.id.cb_used_car_right_filter);
        iv.setPadding(5,5,5,5);
        // This custom target sets the drawable's bounds to its minimum width and height before
        // showing it in the ImageView.
        ViewTarget<ImageView, Drawable> target = new ViewTarget<ImageView, Drawable>(iv) {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                iv.setImageDrawable(resource);
            }
        };
        Glide.with(mContext).load(item.getImgUrl()).into(target);

        // The selected state is set from the flag on each bind, so a refresh after a click redraws
        // which entry is chosen.
        iv.setSelected(item.isCheck());

    }
}
