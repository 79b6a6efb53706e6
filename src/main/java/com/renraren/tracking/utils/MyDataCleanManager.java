package com.renraren.tracking.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal, and external when mounted).
 */
public class MyDataCleanManager {

    /** The total size with one decimal: "0.0K" below 1 MB, then "1.2M", then "1.0G". */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return format(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return format(mb) + "M";
        }
        return format(mb / 1024) + "G";
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }

    private static String format(double value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
