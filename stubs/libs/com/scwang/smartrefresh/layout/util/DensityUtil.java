/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only what this app calls. */
package com.scwang.smartrefresh.layout.util;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
