/*
 * Counts the app's started activities and writes the background flag to the default SPUtils store
 * only when the count crosses zero. Most start and stop callbacks leave the store untouched; only
 * the first start and the last stop write to it.
 */
package com.renraren.tracking.app.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;

/**
 * Added in GlobalConfiguration.injectActivityLifecycle. Keeps SParamKey.IS_RUN_IN_BACKGROUND: true
 * once no activity of the app is started any more, false while one is.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onStart and onStop; starts at 0 and is changed only by the two
     * callbacks below.
     */
    private int mStartedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value, so only the 0 to 1 step writes. For example, A
        // starts (0 to 1, writes false), then B starts (1 to 2, no write).
        if (mStartedCount++ == 0) {
            SPUtils.getInstance().put(SParamKey.IS_RUN_IN_BACKGROUND, false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement tests the new value. Continuing the example, A stops (2 to 1, no write),
        // then B stops (1 to 0, writes true).
        if (--mStartedCount == 0) {
            SPUtils.getInstance().put(SParamKey.IS_RUN_IN_BACKGROUND, true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
