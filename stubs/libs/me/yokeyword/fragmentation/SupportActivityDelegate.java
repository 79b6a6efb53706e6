/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The activity side of the fragment stack. The root fragment is not on the FragmentManager's back
 * stack and every fragment started over it is, so FragmentActivity's own back handling pops the
 * top fragment while there is more than one and finishes the activity otherwise.
 */
public class SupportActivityDelegate {
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        this.mActivity = (FragmentActivity) support;
    }

    /** Adds the stack's root fragment to the container (the transaction runs on the main looper). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
