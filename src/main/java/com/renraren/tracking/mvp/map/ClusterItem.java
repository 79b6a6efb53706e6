package com.renraren.tracking.mvp.map;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/** Something {@link ClusterManager} puts on the map: where it is and the marker icon it shows alone. */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
