/*
 * Binds car-wash merchant rows, filling in the shop image, name, address, service names and an
 * optional distance; a row with a null item is left as it was.
 */
package com.renraren.tracking.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import java.util.List;

public class WashCarShopsAdapter extends BaseQuickAdapter<MerchantListResult, BaseViewHolder> {
    public WashCarShopsAdapter(int layoutResId, @Nullable List<MerchantListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListResult item) {

        ImageView itemImage = helper.getView(R.id.iv_check_shops);
        TextView distance = helper.getView(R.id.tv_check_shops_distance);
        if (item != null){

            // With no image URL, any pending load is cleared and the drawable emptied, so a
            // recycled row does not keep the previous shop's picture.
            if(!StringUtils.isEmpty(item.getMchImg())){
                GlideArms.with(mContext)
                        .load(item.getMchImg())
                        .centerCrop()
                        .into(itemImage);
            } else {
                GlideArms.with(mContext).clear(itemImage);
                itemImage.setImageDrawable(null);
            }

            helper.setText(R.id.tv_check_shops_address,item.getMchAddress());
            helper.setText(R.id.tv_check_shops_name,item.getMchName())
                    .setText(R.id.tv_wash_service,"服务项目：" + item.getServicesName());

            // A null distance hides the view; otherwise it is shown with a kilometre suffix and a
            // separator. Visibility is set both ways on each bind because rows are recycled.
            if (item.getDistanceUm() == null){
                distance.setVisibility(View.GONE);
            }else {
                distance.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_check_shops_distance,item.getDistanceUm() + "公里  |   ");
            }

        }
    }
}
