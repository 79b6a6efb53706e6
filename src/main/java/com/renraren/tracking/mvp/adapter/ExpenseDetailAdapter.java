/*
 * Binds wallet balance records into rows. It picks an icon from the numeric order type, sets
 * title, content and time, and shows the amount converted by AmountUtils.changeF2Y. The amount
 * gets a plus or minus sign from the record type.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.utils.AmountUtils;

import java.util.List;

/**
 * @desc 钱包余额消费记录Adapter
 */
public class ExpenseDetailAdapter extends BaseQuickAdapter<ExpenseDetailResult, BaseViewHolder> {

    public ExpenseDetailAdapter(int layoutResId, @Nullable List<ExpenseDetailResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailResult item) {
        // orderType is a string parsed to int, and 0, 1, 2 and 99 each pick an icon. Any other
        // number leaves the recycled view's background as it was. A non-numeric value throws
        // NumberFormatException before any text is set.
        switch (Integer.parseInt(item.getOrderType())) {
            case 0:
                helper.setBackgroundRes(R.id.iv_expense_type, R.drawable.icon_home_detection);
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_expense_type, R.drawable.icon_home_review);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_expense_type, R.drawable.icon_order_wash);
                break;
            case 99:
                helper.setBackgroundRes(R.id.iv_expense_type, R.drawable.icon_pay_balance);
                break;
        }



        helper.setText(R.id.tv_expense_title, item.getTitle())
                .setText(R.id.tv_expense_content, item.getContent())
                .setText(R.id.tv_expense_time, item.getCreateDateStr());
        try {
            // Type "0" gets a plus sign and any other type a minus sign. A failure here is caught
            // and logged, and the price view keeps its previous text.
            if (item.getType().equals("0")) {
                helper.setText(R.id.tv_expense_price, "+" + AmountUtils.changeF2Y(item.getMoney()));
            } else {
                helper.setText(R.id.tv_expense_price, "-" + AmountUtils.changeF2Y(item.getMoney()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
