/*
 * Binds coupon-activity results into banner items, showing the note, the money with a yuan sign in
 * front and the name followed by a full-width colon.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import java.util.List;

/**
 * @desc 优惠券活动BannerAdapter
 */
public class BannerCouponsActAdapter extends BaseQuickAdapter<CouponsActivityResult, BaseViewHolder> {

    public BannerCouponsActAdapter(int layoutResId, @Nullable List<CouponsActivityResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsActivityResult item) {
        helper.setText(R.id.tv_item_banner_coupons_note, item.getNote())
                .setText(R.id.tv_item_banner_coupons_money, "￥" + item.getMoney())
                .setText(R.id.tv_item_banner_coupons_title, item.getName() + "：");
        // Registers two child click targets, view detail and pay, so the hosting screen's child
        // click listener can tell them apart by view id.
        helper.addOnClickListener(R.id.tv_coupons_act_look_detail);
        helper.addOnClickListener(R.id.tv_coupon_act_item_pay);
    }
}
