/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** Implemented by Fragments only; the work is done by their SupportFragmentDelegate. */
public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    /** Runs the runnable on the main thread, after what is queued now. */
    void post(Runnable runnable);

    /**
     * The fragment became visible to the user: first after initData, then each time it is resumed,
     * shown again (a fragment started over it was popped) or becomes the current ViewPager page.
     */
    void onSupportVisible();

    /** The fragment stopped being visible (paused, hidden by start(), or no longer the current page). */
    void onSupportInvisible();

    /** The result of a fragment this one started with startForResult, delivered after that fragment was popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** The result handed to the starter when this fragment, started with startForResult, is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    FragmentAnimator onCreateFragmentAnimator();
}
