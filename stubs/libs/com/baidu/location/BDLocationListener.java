/* Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: only what this app calls. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
