/*
 * Binds order results into rows: an icon from the type, a status label and colour from the status,
 * then title, content and time. The money is shown with a minus sign after AmountUtils.changeF2Y.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.utils.AmountUtils;

import java.util.List;

/**
 * @desc 订单列表Adapter
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListResult, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResult item) {
        // Types 0 to 2 set the icon; any other type keeps the recycled view's background.
        switch (item.getType()){
            case 0:
                helper.setBackgroundRes(R.id.iv_order_list_type, R.drawable.icon_home_detection);
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_order_list_type, R.drawable.icon_home_review);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_order_list_type, R.drawable.icon_order_wash);
                break;
        }
        // Status 1 (paid) and 3 (cancelled) share the normal colour, and 2 (finished) uses the
        // finish colour. Any other status leaves the previous text and colour in place.
        switch (item.getStatus()){
            case 1:
                helper.setText(R.id.tv_order_list_status, "已支付");
                helper.setTextColor(R.id.tv_order_list_status, ContextCompat.getColor(mContext, R.color.color_order_normal));
                break;
            case 2:
                helper.setTextColor(R.id.tv_order_list_status, ContextCompat.getColor(mContext, R.color.color_order_finish));
                helper.setText(R.id.tv_order_list_status, "已完成");
                break;
            case 3:
                helper.setTextColor(R.id.tv_order_list_status, ContextCompat.getColor(mContext, R.color.color_order_normal));
                helper.setText(R.id.tv_order_list_status, "已取消");
                break;
        }

        helper.setText(R.id.tv_order_list_title, item.getTitle())
                .setText(R.id.tv_order_list_content, item.getContent())
                .setText(R.id.tv_order_list_time, item.getCreateDateStr());
        try {
            // Every order shows as an outgoing amount. A failure in Long.valueOf or in the
            // conversion is caught and logged, and the price view then keeps its previous text.
            helper.setText(R.id.tv_order_list_price, "-" + AmountUtils.changeF2Y(Long.valueOf(item.getMoney())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
