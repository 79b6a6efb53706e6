/* Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves: only what this app calls. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app declares a subclass in its manifest; it does nothing here. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
