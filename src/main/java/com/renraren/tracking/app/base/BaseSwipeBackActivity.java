package com.renraren.tracking.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * BaseSupportActivity whose screens may be closed by an edge swipe. The swipe is cosmetic and
 * not wired, so this adds nothing.
 */
public abstract class BaseSwipeBackActivity<P extends IPresenter> extends BaseSupportActivity<P> {
}
