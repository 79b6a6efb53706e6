/* Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves: only what this app calls. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** No push server here: messages arrive as broadcasts to the app's JPushMessageReceiver (see there). */
    public static void init(Context context) {
    }
}
