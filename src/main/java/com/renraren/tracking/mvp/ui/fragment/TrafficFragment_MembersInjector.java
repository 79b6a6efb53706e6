/*
 * Fills TrafficFragment's injected fields from four Providers held since construction.
 * injectMembers takes one instance from each provider per call and assigns them in a fixed order:
 * presenter (through the base fragment's injector), adapter, list, then dialog. The static inject
 * methods write the fields directly, so those fields must stay non-private and visible from this
 * package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;
import com.renraren.tracking.mvp.presenter.TrafficPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TrafficFragment_MembersInjector implements MembersInjector<TrafficFragment> {

    private final Provider<TrafficPresenter> mPresenterProvider;
    private final Provider<TrafficAdapter> mTrafficAdapterProvider;
    private final Provider<List<TrafficListResult.ListBean>> mTrafficListProvider;
    private final Provider<QMUITipDialog> mTipDialogProvider;

    public TrafficFragment_MembersInjector(Provider<TrafficPresenter> mPresenterProvider, Provider<TrafficAdapter> mTrafficAdapterProvider, Provider<List<TrafficListResult.ListBean>> mTrafficListProvider, Provider<QMUITipDialog> mTipDialogProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTrafficAdapterProvider = mTrafficAdapterProvider;
        this.mTrafficListProvider = mTrafficListProvider;
        this.mTipDialogProvider = mTipDialogProvider;
    }

    public static MembersInjector<TrafficFragment> create(Provider<TrafficPresenter> mPresenterProvider, Provider<TrafficAdapter> mTrafficAdapterProvider, Provider<List<TrafficListResult.ListBean>> mTrafficListProvider, Provider<QMUITipDialog> mTipDialogProvider) {
        return new TrafficFragment_MembersInjector(mPresenterProvider, mTrafficAdapterProvider, mTrafficListProvider, mTipDialogProvider);
    }

    @Override
    public void injectMembers(TrafficFragment instance) {
        // The presenter field belongs to the base fragment, so it is set through that class's
        // injector rather than a method here.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMTrafficAdapter(instance, mTrafficAdapterProvider.get());
        // The list set here is later replaced by TrafficFragment.setData, which assigns a new
        // ArrayList.
        injectMTrafficList(instance, mTrafficListProvider.get());
        injectMTipDialog(instance, mTipDialogProvider.get());
    }

    public static void injectMTrafficAdapter(TrafficFragment instance, TrafficAdapter mTrafficAdapter) {
        instance.mTrafficAdapter = mTrafficAdapter;
    }

    public static void injectMTrafficList(TrafficFragment instance, List<TrafficListResult.ListBean> mTrafficList) {
        instance.mTrafficList = mTrafficList;
    }

    public static void injectMTipDialog(TrafficFragment instance, QMUITipDialog mTipDialog) {
        instance.mTipDialog = mTipDialog;
    }
}
