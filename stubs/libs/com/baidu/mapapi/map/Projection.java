/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Turns a position into view pixels for the map's status at the time it was made (web Mercator, the status target
 * at the view's centre). A test finds where to tap a marker with it.
 */
public class Projection {
    private final MapStatus mStatus;
    private final int mWidth;
    private final int mHeight;

    Projection(MapStatus status, int width, int height) {
        mStatus = status;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng position) {
        double world = 256 * Math.pow(2, mStatus.zoom);
        double x = (worldX(position) - worldX(mStatus.target)) * world + mWidth / 2.0;
        double y = (worldY(position) - worldY(mStatus.target)) * world + mHeight / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    private static double worldX(LatLng position) {
        return position.longitude / 360 + 0.5;
    }

    private static double worldY(LatLng position) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
