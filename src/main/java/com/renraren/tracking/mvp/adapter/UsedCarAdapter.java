/*
 * Binds used car results into rows with a centre-cropped picture, the name, the source address and
 * price figures in units of ten thousand.
 */
package com.renraren.tracking.mvp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import java.util.List;

/**
 * @desc 二手车列表Adapter
 */
public class UsedCarAdapter extends BaseQuickAdapter<UsedCarResult, BaseViewHolder> {

    public UsedCarAdapter(int layoutResId, @Nullable List<UsedCarResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedCarResult item) {
        //图片
        ImageView mIvUsedCarItem = helper.getView(R.id.iv_used_car_item);
        GlideArms.with(mContext).load(item.getMainPic()).centerCrop().into(mIvUsedCarItem);

        // The message line joins the register date text and the mileage with a slash. For example,
        // mileage 3.5 ends the line with /3.5万公里, price 12.8 shows as 12.8万 and down payment 3
        // shows as 首付3万.
        helper.setText(R.id.tv_used_car_name, item.getName())
                .setText(R.id.tv_used_car_area, item.getSourceAddress())
                .setText(R.id.tv_used_car_message, item.getRegisterDateStr()+"/"+item.getTypeLc()+"万公里")
                .setText(R.id.tv_used_car_price, item.getMoney()+"万")
                .setText(R.id.tv_used_car_down_payment, "首付"+item.getDownPayment()+"万");
    }
}
