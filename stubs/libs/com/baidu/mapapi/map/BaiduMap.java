/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}: keeps its overlays, listeners, status and location data. A status change is applied
 * at once (no animation) and reported start, change, finish to the status listener; a tap on a marker of the view
 * goes to the marker listener.
 */
public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Overlay> mOverlays = new ArrayList<>();
    private final MapView mView;
    /** Until the app moves it: the centre of Beijing at city zoom. */
    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapStatusChangeListener mStatusListener;
    OnMarkerClickListener mMarkerClickListener;
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;

    BaiduMap(MapView view) {
        mView = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        redraw();
    }

    private void redraw() {
        mView.invalidate();
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus wanted = update.status;
        OnMapStatusChangeListener listener = mStatusListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mStatus);
        }
        mStatus = new MapStatus(wanted.target != null ? wanted.target : mStatus.target,
                Float.isNaN(wanted.zoom) ? mStatus.zoom : wanted.zoom);
        redraw();
        if (listener != null) {
            listener.onMapStatusChange(mStatus);
            listener.onMapStatusChangeFinish(mStatus);
        }
    }

    public Projection getProjection() {
        return new Projection(mStatus, mView.getWidth(), mView.getHeight());
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        redraw();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /** No info window is ever shown here, so there is nothing to hide. */
    public void hideInfoWindow() {
    }
}
