/*
 * Keeps every added item in mItems; each cluster() pass wipes the markers it drew last time,
 * groups the items by screen distance, draws one marker per group and records in mMarkers which
 * group each marker stands for. onMarkerClick reads that map to route a tap, and
 * onMapStatusChangeFinish compares the new zoom with mClusteredZoom to decide whether to run
 * cluster() again. Nothing here registers the manager with the map, and addItems draws nothing, so
 * the owner must set it as the map's status and marker-click listener and call cluster() once
 * items are in.
 */
package com.renraren.tracking.mvp.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts items on a BaiduMap, one marker per item, or one numbered marker for items whose markers
 * would lie within 60 dp of each other at the current zoom. It clusters again when a zoom change
 * finishes, and hands marker taps to the item or cluster listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final Context mContext;
    private final BaiduMap mMap;
    /**
     * Every item ever added; nothing removes from it, and an item added twice is drawn twice.
     */
    private final List<T> mItems = new ArrayList<>();
    /**
     * Links each marker drawn by the last cluster() pass to its group; markers that other code
     * puts on the map are absent, which is how onMarkerClick tells them apart.
     */
    private final Map<Marker, Cluster<T>> mMarkers = new HashMap<>();
    /**
     * NaN equals no zoom, so the first finished status change always clusters, even if cluster()
     * was never called.
     */
    private float mClusteredZoom = Float.NaN;
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mItemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mMap = map;
    }

    /**
     * Appends only; the new items appear on the next cluster() pass.
     */
    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    /** Replaces the markers with the clusters of all items at the map's current zoom. */
    public void cluster() {
        for (Marker marker : mMarkers.keySet()) {
            marker.remove();
        }
        mMarkers.clear();
        // Recorded so that a later pan at this same zoom does not redraw.
        mClusteredZoom = mMap.getMapStatus().zoom;

        Projection projection = mMap.getProjection();
        // 60 dp turned into pixels, because projected screen points are in pixels: at density 3
        // the radius is 180 px.
        float radius = 60 * mContext.getResources().getDisplayMetrics().density;
        List<T> left = new ArrayList<>(mItems);
        // Greedy grouping: the first item left seeds a group and takes every remaining item within
        // the radius of the seed itself, not of other members, so the order of mItems shapes the
        // result. Items on one line at 0, 50 and 100 dp give the groups {0, 50} and {100}.
        while (!left.isEmpty()) {
            T first = left.remove(0);
            Point centre = projection.toScreenLocation(first.getPosition());
            List<T> members = new ArrayList<>();
            members.add(first);
            // Walking backwards means remove(i) shifts only indices that were already visited.
            for (int i = left.size() - 1; i >= 0; i--) {
                Point p = projection.toScreenLocation(left.get(i).getPosition());
                if (Math.hypot(p.x - centre.x, p.y - centre.y) <= radius) {
                    members.add(left.remove(i));
                }
            }
            // The group sits at its seed's position, not at the centre of its members.
            Cluster<T> cluster = new StaticCluster<>(first.getPosition(), members);
            BitmapDescriptor icon = members.size() == 1 ? first.getBitmapDescriptor() : countIcon(members.size());
            // addOverlay returns an Overlay; built from MarkerOptions, it is a Marker.
            Marker marker = (Marker) mMap.addOverlay(new MarkerOptions().position(cluster.getPosition()).icon(icon));
            mMarkers.put(marker, cluster);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Exact float comparison: any zoom change, however small, reclusters, while pans at the
        // same zoom keep the markers.
        if (status.zoom != mClusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mMarkers.get(marker);
        // Not one of this manager's markers, so the tap is reported as unhandled.
        if (cluster == null) {
            return false;
        }
        // A lone item goes to the item listener; with no listener set, the tap is reported as
        // unhandled.
        if (cluster.getSize() == 1) {
            return mItemClickListener != null
                    && mItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
    }

    /** A blue disc with the number of items in white. */
    private BitmapDescriptor countIcon(int count) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // A 40 dp square, e.g. 80 px at density 2, which the disc fills.
        int size = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#3385FF"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline to centre the digits: with ascent -26 and descent 7 in an 80 px icon, the
        // baseline is at 40 + 9.5 = 49.5.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Keeps the member list built in cluster() as given; getSize reads it, and a size of 1 is what
     * routes a tap to the item listener.
     */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng mPosition;
        private final List<T> mItems;

        StaticCluster(LatLng position, List<T> items) {
            mPosition = position;
            mItems = items;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Collection<T> getItems() {
            return mItems;
        }

        @Override
        public int getSize() {
            return mItems.size();
        }
    }
}
