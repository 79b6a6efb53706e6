/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * The fragment side of the stack and of the visibility callbacks. The Fragment forwards its
 * onActivityCreated (after initData), onResume, onPause, onHiddenChanged, setUserVisibleHint,
 * onDestroyView and onDestroy here.
 *
 * Visible means resumed, not hidden, user-visible hint set (ViewPager pages) and, for a child
 * fragment, its parent visible. The first check is posted to the main looper from
 * onActivityCreated, so the first onSupportVisible comes after initData; after that each
 * change is reported when it happens and passed on to the child fragments.
 */
public class SupportFragmentDelegate {
    private static final int RESULT_CANCELED = 0;

    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mReady;
    private boolean mSupportVisible;
    private int mViewGeneration;

    // Set on a fragment started with startForResult.
    private ISupportFragment mResultTo;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a Fragment");
        }
        this.mSupport = support;
        this.mFragment = (Fragment) support;
    }

    public void onActivityCreated() {
        final int generation = ++mViewGeneration;
        mHandler.post(() -> {
            if (generation == mViewGeneration) {
                mReady = true;
                updateVisibility();
            }
        });
    }

    public void onResume() {
        updateVisibility();
    }

    public void onPause() {
        updateVisibility();
    }

    /**
     * Shown again is checked on the next main-looper turn, so that when a fragment is popped its
     * onSupportInvisible comes before the revealed fragment's onSupportVisible.
     */
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            updateVisibility();
        } else {
            mHandler.post(this::updateVisibility);
        }
    }

    public void setUserVisibleHint() {
        updateVisibility();
    }

    public void onDestroyView() {
        mViewGeneration++;
        mReady = false;
        mSupportVisible = false;
    }

    /** Hands the result (RESULT_CANCELED and null unless set) to the starter once this fragment is popped. */
    public void onDestroy() {
        if (mResultTo == null || !mFragment.isRemoving()) {
            return;
        }
        final ISupportFragment to = mResultTo;
        final int requestCode = mRequestCode;
        final int resultCode = mResultCode;
        final Bundle data = mResultData;
        mResultTo = null;
        mHandler.post(() -> {
            if (((Fragment) to).isAdded()) {
                to.onFragmentResult(requestCode, resultCode, data);
            }
        });
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Compares the current visibility with the last one reported and reports a change. */
    public void updateVisibility() {
        if (!mReady) {
            return;
        }
        boolean visible = mFragment.isResumed() && !mFragment.isHidden()
                && mFragment.getUserVisibleHint() && isParentVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            mSupport.onSupportVisible();
            dispatchToChildren();
        } else {
            dispatchToChildren();
            mSupport.onSupportInvisible();
        }
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).getSupportDelegate().isSupportVisible();
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchToChildren() {
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                ((ISupportFragment) child).getSupportDelegate().updateVisibility();
            }
        }
    }

    /**
     * Adds to over this fragment in the same container and FragmentManager, hides this one and
     * puts the step on the back stack, so back (or getActivity().onBackPressed()) pops it.
     */
    public void start(ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        mFragment.getParentFragmentManager().beginTransaction()
                .add(mFragment.getId(), toFragment, tag)
                .hide(mFragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Like start; when to is popped, this fragment's onFragmentResult gets requestCode and to's result. */
    public void startForResult(ISupportFragment to, int requestCode) {
        SupportFragmentDelegate toDelegate = to.getSupportDelegate();
        toDelegate.mResultTo = mSupport;
        toDelegate.mRequestCode = requestCode;
        start(to);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
