/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only what this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** A View drawn over the titles that marks the selected one. */
public interface IPagerIndicator {
    /** Bounds of each title inside the navigator, after every layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
