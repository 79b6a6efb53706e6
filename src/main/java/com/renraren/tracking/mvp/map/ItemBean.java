/*
 * Pairs a fixed map position and marker icon, which ClusterManager reads through ClusterItem, with
 * the merchant's display data, which callers fill through setters after construction.
 */
package com.renraren.tracking.mvp.map;

import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.renraren.tracking.R;

/**
 * One merchant on the map, with what its dialog shows; positionZ is its index in the merchant list.
 */
public class ItemBean implements ClusterItem {

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private String logoUrl;
    private String mchName;
    private String addressDetail;
    /**
     * A boxed Double, so it stays null until setDistanceUm is called, and unboxing it before then
     * throws.
     */
    private Double distanceUm;
    /**
     * Reads 0 if it is never set, the same value as the first list entry.
     */
    private int positionZ;

    /** The context and the type (MapActivity passes 0 and 1 by turns) do not change the icon. */
    public ItemBean(Context context, LatLng position, int type) {
        mPosition = position;
        // Each instance asks the factory for its own descriptor from the same drawable, so every
        // merchant shows the same marker.
        mIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return mIcon;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Double getDistanceUm() {
        return distanceUm;
    }

    public void setDistanceUm(Double distanceUm) {
        this.distanceUm = distanceUm;
    }

    public int getPositionZ() {
        return positionZ;
    }

    public void setPositionZ(int positionZ) {
        this.positionZ = positionZ;
    }
}
