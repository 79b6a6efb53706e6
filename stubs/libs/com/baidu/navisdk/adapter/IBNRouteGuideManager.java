/* Stand-in for Baidu's navigation SDK (com.baidu.navisdk.adapter), which no registry here serves: only what this app calls. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;

/** The guide screen of the last route planned by routeplanToNavi. */
public interface IBNRouteGuideManager {
    /** Returns the guide view for the activity's content: here a text listing the route's node names. */
    View onCreate(Activity activity, OnNavigationListener listener);

    /** Ends the guidance: calls the listener's onNaviGuideEnd. */
    void onBackPressed();

    interface OnNavigationListener {
        void onNaviGuideEnd();
    }
}
