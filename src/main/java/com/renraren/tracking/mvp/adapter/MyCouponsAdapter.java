/*
 * Binds the user's coupons into list rows, with the layout chosen by getType3. Types 2 and 1 show
 * a money amount in orange with a voucher or subtract icon; type 0 shows a goods icon and uses the
 * money field for text in dark grey. getType2 decides the name text and, separately, the common or
 * appoint badge. Every row registers the use button as a child click target.
 */
package com.renraren.tracking.mvp.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;

import java.util.List;

/**
 * @desc 我的优惠券列表适配器
 */
public class MyCouponsAdapter extends BaseQuickAdapter<MyCouponsListResult, BaseViewHolder> {
    public MyCouponsAdapter(int layoutResId, @Nullable List<MyCouponsListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsListResult item) {
        ImageView ivCouponsType = helper.getView(R.id.iv_my_coupons_type);
        ImageView ivCouponsUseType = helper.getView(R.id.iv_my_coupons_use_type);
        // type3 values other than 0, 1 and 2 match no case, so the money, name, time and type icon
        // keep whatever the recycled view held.
        switch (item.getType3()) {
            case 2:
                //代金券
                helper.setTextColor(R.id.tv_my_coupons_money, Color.parseColor("#FF8052"));
                ivCouponsType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_coupons_type_voucher));
                helper.setText(R.id.tv_my_coupons_money, "￥" + item.getMoney())
                        .setText(R.id.tv_my_coupons_time, "有效期：" + item.getEffBeginDateStr() + "-" + item.getEffEndDateStr());
                // Only type2 of 1 shows the coupon's own name; every other value shows the
                // no-threshold text.
                if (item.getType2() == 1) {
                    helper.setText(R.id.tv_my_coupons_name, item.getName());
                } else {
                    helper.setText(R.id.tv_my_coupons_name, "无门槛");
                }
                break;
            case 1:
                //满减卷
                helper.setTextColor(R.id.tv_my_coupons_money, Color.parseColor("#FF8052"));
                ivCouponsType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_coupons_type_subtract));
                helper.setText(R.id.tv_my_coupons_money, "￥" + item.getMoney())
                        .setText(R.id.tv_my_coupons_time, "有效期：" + item.getEffBeginDateStr() + "-" + item.getEffEndDateStr());
                if (item.getType2() == 1) {
                    helper.setText(R.id.tv_my_coupons_name, item.getName());
                } else {
                    helper.setText(R.id.tv_my_coupons_name, "无门槛");
                }
                break;
            case 0:
                //商品券
                helper.setTextColor(R.id.tv_my_coupons_money, Color.parseColor("#333333"));
                ivCouponsType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_coupons_type_goods));
                helper.setText(R.id.tv_my_coupons_time, "有效期：" + item.getEffBeginDateStr() + "-" + item.getEffEndDateStr());
                // For goods coupons the money field holds text instead of an amount. With type2 of
                // 1 it shows the coupon name and marks the name field as a specific merchant.
                if (item.getType2() == 1) {
                    helper.setText(R.id.tv_my_coupons_money, item.getName());
                    helper.setText(R.id.tv_my_coupons_name, "指定商家");
                } else {
                    // Types 2 to 5 each give a generic label. Any other type leaves itmName null,
                    // and that null is passed to setText for the money field.
                    String itmName = null;
                    switch (item.getType()) {
                        case 2:
                            //洗车
                            itmName = "通用洗车券";
                            break;
                        case 3:
                            //打蜡
                            itmName = "通用打蜡券";
                            break;
                        case 4:
                            //发动机清洗
                            itmName = "通用发动机清洗券";
                            break;
                        case 5:
                            //喷漆
                            itmName = "通用喷漆券";
                            break;
                    }
                    helper.setText(R.id.tv_my_coupons_name, "无门槛");
                    helper.setText(R.id.tv_my_coupons_money, itmName);
                }
                break;
        }
        // The badge is set whatever type3 is. type2 values other than 0 and 1 leave the recycled
        // badge unchanged.
        switch (item.getType2()) {
            case 0:
                //通用
                ivCouponsUseType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_coupons_label_common));
                break;
            case 1:
                //指定
                ivCouponsUseType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_coupons_label_appoint));
                break;
        }
        // Registered on every row so the screen's child click listener receives taps on the use
        // button.
        helper.addOnClickListener(R.id.qbtn_my_coupons_use);
    }
}
