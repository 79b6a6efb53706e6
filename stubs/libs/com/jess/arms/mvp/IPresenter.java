/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called by BaseActivity / BaseFragment when their view is destroyed. */
    void onDestroy();
}
