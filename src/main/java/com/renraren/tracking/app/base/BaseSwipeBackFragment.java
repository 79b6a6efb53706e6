package com.renraren.tracking.app.base;

import android.view.View;

import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate;

/**
 * BaseSupportFragment whose view can be wrapped for swipe-back: initView returns
 * attachToSwipeBack(view). The swipe itself is cosmetic and not wired; back pops as usual.
 */
public abstract class BaseSwipeBackFragment<P extends IPresenter> extends BaseSupportFragment<P> {
    private final SwipeBackFragmentDelegate mSwipeBackDelegate = new SwipeBackFragmentDelegate();

    protected View attachToSwipeBack(View view) {
        return mSwipeBackDelegate.attachToSwipeBack(view);
    }
}
