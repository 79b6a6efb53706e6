/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds a swipe-back fragment's view. The edge swipe is cosmetic and not implemented. */
public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }
}
