/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * A plain view in place of the map renderer: it draws the markers of its {@link BaiduMap} (and the location dot
 * when the location layer is on) on a grey ground, and a tap on a marker calls the map's marker listener.
 */
public class MapView extends View {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        mDotPaint.setColor(Color.rgb(0x2F, 0x80, 0xED));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = mMap.getProjection();
        for (Overlay overlay : mMap.mOverlays) {
            Bitmap icon = iconOf(overlay);
            if (icon != null) {
                Point point = projection.toScreenLocation(((Marker) overlay).getPosition());
                canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), null);
            }
        }
        MyLocationData data = mMap.getLocationData();
        if (mMap.isMyLocationEnabled() && data != null) {
            Point point = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            canvas.drawCircle(point.x, point.y, 12, mDotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mMap.mMarkerClickListener != null) {
            Marker marker = markerAt(event.getX(), event.getY());
            if (marker != null) {
                mMap.mMarkerClickListener.onMarkerClick(marker);
            }
        }
        return true;
    }

    /** The topmost marker whose icon covers the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = mMap.getProjection();
        for (int i = mMap.mOverlays.size() - 1; i >= 0; i--) {
            Overlay overlay = mMap.mOverlays.get(i);
            Bitmap icon = iconOf(overlay);
            if (icon != null) {
                Point point = projection.toScreenLocation(((Marker) overlay).getPosition());
                if (Math.abs(x - point.x) <= icon.getWidth() / 2f && y <= point.y && y >= point.y - icon.getHeight()) {
                    return (Marker) overlay;
                }
            }
        }
        return null;
    }

    private static Bitmap iconOf(Overlay overlay) {
        if (!(overlay instanceof Marker) || ((Marker) overlay).getIcon() == null) {
            return null;
        }
        return ((Marker) overlay).getIcon().getBitmap();
    }
}
