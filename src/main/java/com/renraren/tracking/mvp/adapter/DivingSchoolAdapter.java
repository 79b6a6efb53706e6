/*
 * Binds driving school results into rows with a centre-cropped main picture, the name and the
 * address.
 */
package com.renraren.tracking.mvp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;

import java.util.List;

/**
 * @desc 驾校列表Adapter
 */
public class DivingSchoolAdapter extends BaseQuickAdapter<DivingSchoolListResult, BaseViewHolder> {

    public DivingSchoolAdapter(int layoutResId, @Nullable List<DivingSchoolListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DivingSchoolListResult item) {
        ImageView ivPic = helper.getView(R.id.iv_diving_school_list);
        // DiskCacheStrategy.ALL caches both the original download and the resized result, so a row
        // bound again can be filled from disk.
        GlideArms.with(mContext).load(item.getMainPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(ivPic);
        helper.setText(R.id.tv_diving_school_list_name, item.getName())
                .setText(R.id.tv_diving_school_list_address, item.getAddress());
    }
}
