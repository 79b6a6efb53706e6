/*
 * Binds stored push messages, the rows JiPushBroadcastReceiver saves, into list rows with title,
 * content and the creation time formatted as a date.
 */
package com.renraren.tracking.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.bean.JiPushDaoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @desc 推送消息列表Adapter
 */
public class PushMessageAdapter extends BaseQuickAdapter<JiPushDaoEntity, BaseViewHolder> {

    public PushMessageAdapter(int layoutResId, @Nullable List<JiPushDaoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiPushDaoEntity item) {
        // Shows only year, month and day separated by dots, so messages from the same day show the
        // same time. The formatter uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        helper.setText(R.id.tv_push_message_time, sdf.format(new Date(item.getCreateTime())))
                .setText(R.id.tv_tv_push_message_title,item.getTitle())
                .setText(R.id.tv_tv_push_message_content,item.getMessage());
    }
}
