/*
 * Fragment lifecycle hooks that GlobalConfiguration registers for every fragment, library
 * fragments included. Only two callbacks act. Each fragment is marked retained as it is created,
 * so its instance and fields survive configuration changes such as rotation. Detaching logs the
 * fragment through Timber. The other callbacks are empty.
 */
package com.renraren.tracking.app.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    }

    /**
     * Set during creation, before the fragment's first configuration change, so the retained state
     * applies for the whole life of the fragment.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        //目前直接使用 setRetainInstance(true) 保留 Fragment,免得屏幕旋转后重新初始化 Fragment
        //更好的方式是 使用 ViewModel 保存数据,应该配合 google 官方的 Jetpack 使用
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
            // Fragment.toString includes the class name and identity hash, so separate instances
            // of one fragment class can be told apart in the log.
            Timber.i(fragment.toString() + " - onFragmentDetached");
    }

}
