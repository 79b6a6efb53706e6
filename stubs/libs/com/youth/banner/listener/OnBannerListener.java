/* Stand-in for Banner 1.x (com.youth.banner), which no registry here serves: only what this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position 0-based index into the list given to setImages */
    void onBannerClick(int position);
}
