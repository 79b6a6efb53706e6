/*
 * Binds coupon-type results into tiles sized so that four fit across the screen. Each tile gets
 * rounded corners with a shadow, an icon, the name and the count followed by 张.
 */
package com.renraren.tracking.mvp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;

import java.util.List;

/**
 * @desc 通用劵适配器
 */
public class CouponsTypeAdapter extends BaseQuickAdapter<CouponsTypeResult, BaseViewHolder> {
    public CouponsTypeAdapter(int layoutResId, @Nullable List<CouponsTypeResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsTypeResult item) {
        int mItemViewSpaceLeftWidth = QMUIDisplayHelper.dp2px(mContext, 6);
        ImageView mIvCouponsTypeIcon = helper.getView(R.id.iv_coupons_type);
        //设置Item宽度
        int width = (QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dpToPx(75)) / 4;
        QMUILinearLayout mQMUICouponContainer = helper.getView(R.id.qmui_coupon_container);
        // The cast expects the container to be the item's root view inside a RecyclerView. Its
        // params are changed and set back so the new width takes effect.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mQMUICouponContainer.getLayoutParams();
        // Width is a quarter of the screen width minus 75dp. On a 1080px screen at density 3, 75dp
        // is 225px, so each tile is (1080-225)/4 = 213px after integer division.
        layoutParams.width = width;
        mQMUICouponContainer.setLayoutParams(layoutParams);

        // Uses the 6dp value as the corner radius, with shadow elevation 100 and shadow alpha 0.1.
        mQMUICouponContainer.setRadiusAndShadow(mItemViewSpaceLeftWidth, 100, 0.1f);
        GlideArms.with(mContext).load(item.getIcon()).centerCrop().into(mIvCouponsTypeIcon);

        helper.setText(R.id.tv_coupons_type_name, item.getName())
                .setText(R.id.tv_coupon_type_number, item.getNumber() + "张");

    }
}
