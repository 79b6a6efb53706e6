/*
 * Binds merchant results into list rows: it loads the merchant image centre-cropped, sets the name
 * and address, and shows the distance in kilometres only when the item has one.
 */
package com.renraren.tracking.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import java.util.List;

/**
 * @desc 检查查询列表Adapter
 */
public class CheckShopsAdapter extends BaseQuickAdapter<MerchantListResult, BaseViewHolder> {

    public CheckShopsAdapter(int layoutResId, @Nullable List<MerchantListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListResult item) {
        //图片
        ImageView mIvCheckShopItem = helper.getView(R.id.iv_check_shops);
        TextView mTvCheckShopItemDistance = helper.getView(R.id.tv_check_shops_distance);
        GlideArms.with(mContext).load(item.getMchImg()).centerCrop().into(mIvCheckShopItem);

        helper.setText(R.id.tv_check_shops_address, item.getMchAddress())
                .setText(R.id.tv_check_shops_name, item.getMchName());
        //有距离时显示距离
        if (item.getDistanceUm() == null){
            // A null distance hides the view. Rows are recycled, so the else branch must set
            // VISIBLE again, or a row hidden earlier would stay hidden.
            mTvCheckShopItemDistance.setVisibility(View.GONE);
        }else {
            mTvCheckShopItemDistance.setVisibility(View.VISIBLE);
            // Appends the kilometre unit to the raw value; for example, a distance of 2.5 shows as
            // 2.5公里.
            helper.setText(R.id.tv_check_shops_distance,item.getDistanceUm()+"公里");
        }
    }
}
