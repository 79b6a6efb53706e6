/* Stand-in for Fragmentation-SwipeBack (me.yokeyword.fragmentation_swipeback), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation_swipeback.core;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragmentDelegate {

    /** Returns a SwipeBackLayout filling its parent that holds view; return it from onCreateView. */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(view);
        return layout;
    }
}
