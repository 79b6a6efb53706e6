/*
 * Binds used car brand model results into a list that shows only each model's name, with no click
 * targets registered by the adapter.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;

import java.util.List;

/**
 * @desc 二手车品牌车型Adapter
 */
public class UsedCarBrandModelAdapter extends BaseQuickAdapter<UsedCarModelResult, BaseViewHolder> {

    public UsedCarBrandModelAdapter(int layoutResId, @Nullable List<UsedCarModelResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedCarModelResult item) {
        helper.setText(R.id.tv_used_car_model_name,item.getName());
    }
}
