/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker icon; made by {@link BitmapDescriptorFactory}. */
public class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
