package com.renraren.tracking.app.base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * MVPArms activity that hosts a Fragmentation stack. Back pops the top fragment while the stack
 * holds more than one, else finishes the activity.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Puts the root fragment of the stack into the container (added on the next main-looper turn),
     * unless the container already holds the root restored with a recreated activity.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            mDelegate.loadRootFragment(containerId, toFragment);
        }
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
