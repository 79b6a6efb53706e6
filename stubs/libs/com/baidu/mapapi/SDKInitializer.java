/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi;

import android.content.Context;

/** Keeps the application context, which {@link com.baidu.mapapi.map.BitmapDescriptorFactory#fromResource} needs. */
public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
