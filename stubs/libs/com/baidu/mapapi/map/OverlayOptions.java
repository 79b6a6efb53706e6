/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

/** What {@link BaiduMap#addOverlay} turns into an {@link Overlay}. */
public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
