/*
 * Binds traffic violation entries into rows by putting the act, points, area, date and fine into
 * format patterns from string resources.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import java.util.List;

/**
 * @desc 违章查询结果Adapter
 */
public class TrafficAdapter extends BaseQuickAdapter<TrafficListResult.ListBean, BaseViewHolder> {

    public TrafficAdapter(int layoutResId, @Nullable List<TrafficListResult.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficListResult.ListBean item) {
        // Each value goes through String.format with a resource pattern, so each pattern's
        // placeholders must match the type of its value, or formatting throws
        // IllegalFormatException.
        helper.setText(R.id.tv_traffic_offence, String.format(mContext.getString(R.string.traffic_offence_format),item.getAct()))
                .setText(R.id.tv_traffic_point, String.format(mContext.getString(R.string.traffic_offence_point),item.getFen()))
                .setText(R.id.tv_traffic_address, String.format(mContext.getString(R.string.traffic_offence_place),item.getArea()))
                .setText(R.id.tv_traffic_time, String.format(mContext.getString(R.string.traffic_offence_time),item.getDateStr()))
                .setText(R.id.tv_traffic_money, String.format(mContext.getString(R.string.traffic_offence_fine),item.getMoney()));
    }
}
