/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

/**
 * The view side of a presenter. Only showMessage must be written; some screens leave the others out.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Called with null by some presenters. */
    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
