package com.renraren.tracking.mvp.map;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/** Items shown as one marker at the current zoom. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
