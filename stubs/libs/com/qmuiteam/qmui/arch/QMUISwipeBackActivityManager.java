/* Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch), which no registry here serves: only what this app calls. Swipe-back is cosmetic, so nothing is tracked. */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
