/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** What the app's hand-kept injectors call to set the base class's presenter. */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
