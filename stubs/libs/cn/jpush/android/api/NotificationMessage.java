/* Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves: only what this app calls. */
package cn.jpush.android.api;

/** A notification the push server sent. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
