/* Stand-in for Baidu's navigation SDK (com.baidu.navisdk.adapter), which no registry here serves: only what this app calls. */
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {
    boolean isInited();

    /** Calls the listener's initStart, then initSuccess, before it returns; from then on {@link #isInited()}. */
    void init(Context context, String sdcardDir, String appFolderName, INaviInitListener listener);

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
