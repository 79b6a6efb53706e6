/*
 * Receives push SDK callbacks and acts on two of them. When a notification arrives, it stores the
 * title and content as a database row stamped with the arrival time, then sets the
 * IS_NEW_MESSAGE_ARRIVED preference flag. When a notification is opened, it starts MineActivity
 * only if the IS_RUN_IN_BACKGROUND preference is true. The other overrides only hand the call to
 * the superclass. Storing needs AppLifecyclesImpl.mDaoSession to exist before any notification
 * arrives.
 */
package com.renraren.tracking.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.impl.AppLifecyclesImpl;
import com.renraren.tracking.mvp.http.entity.bean.JiPushDaoEntity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;

/**
 * @desc 极光推送接收器，响应各种事件
 */
public class JiPushBroadcastReceiver extends JPushMessageReceiver {

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //点击打开通知后操作
        if (SPUtils.getInstance().getBoolean("IS_RUN_IN_BACKGROUND")) {
            // Runs only when the stored background flag is true; a missing flag reads as false, so
            // the tap then does nothing here.
            Intent i = new Intent(context, MineActivity.class);
            // A receiver's context is not an Activity, so the new-task flag is needed for
            // startActivity to launch from it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes MineActivity its push-message key under the shared fragment extra, so it
            // knows which content to show.
            i.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_JPUSH);
            context.startActivity(i);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        //收到通知
        super.onNotifyMessageArrived(context, notificationMessage);
        // One timestamp serves as both id and creation time, so the row's id equals its creation
        // time in milliseconds.
        long time = System.currentTimeMillis();
        //存入数据库
        JiPushDaoEntity jiPushDaoEntity = new JiPushDaoEntity();
        jiPushDaoEntity.setId(time);
        jiPushDaoEntity.setCreateTime(time);
        jiPushDaoEntity.setMessage(notificationMessage.notificationContent);
        jiPushDaoEntity.setTitle(notificationMessage.notificationTitle);
        // Inserts through the shared static DAO session; after the insert, the new-message flag is
        // set for other screens to read.
        AppLifecyclesImpl.mDaoSession.insert(jiPushDaoEntity);
        //标记有新消息到达
        SPUtils.getInstance().put("IS_NEW_MESSAGE_ARRIVED",true);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }
}
