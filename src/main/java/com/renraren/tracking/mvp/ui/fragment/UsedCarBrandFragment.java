package com.renraren.tracking.mvp.ui.fragment;

import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

/**
 * No screen: nothing opens it, and UsedCarBrandSortFragment is the brand filter. It exists only
 * because UsedCarComponent declares inject(UsedCarBrandFragment).
 */
public abstract class UsedCarBrandFragment extends BaseSwipeBackFragment<UsedCarPresenter> {
}
