/* Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves: only what this app calls. */
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives what the push server sends. Here a broadcast plays the server's part:
 * <ul>
 * <li>action {@value #ACTION_NOTIFICATION_RECEIVED}: a notification arrived, calls {@link #onNotifyMessageArrived};</li>
 * <li>action {@value #ACTION_NOTIFICATION_OPENED}: the user tapped it, calls {@link #onNotifyMessageOpened};</li>
 * </ul>
 * each with the String extras {@value #EXTRA_TITLE} and {@value #EXTRA_CONTENT}, which become the
 * {@link NotificationMessage}'s title and content. The subclass must be in the manifest with both actions in its
 * intent filter, or the test sends the intent to it by class.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_TITLE";
    public static final String EXTRA_CONTENT = "cn.jpush.android.NOTIFICATION_CONTENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
        if (ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            onNotifyMessageArrived(context, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, message);
        }
    }

    /** The notification to show for a message; null means the default one. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }
}
