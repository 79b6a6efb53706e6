/*
 * Wires the check screen: it binds the model to CheckModel and, per activity scope, supplies
 * RxPermissions from the view, an empty merchant list and a CheckShopsAdapter. Because the list is
 * scoped, the adapter is built with the same list instance that any other injection point in this
 * component receives.
 */
package com.renraren.tracking.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.model.CheckModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CheckModule {
    @Binds
    abstract CheckContract.Model bindCheckModel(CheckModel model);


    /**
     * 提供RxPermissions
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CheckContract.View view) {
        // Needs getActivityImp() to be a FragmentActivity; otherwise the cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivityImp());
    }

    @ActivityScope
    @Provides
    static List<MerchantListResult> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CheckShopsAdapter provideMerchantAdapter(List<MerchantListResult> list) {
        return new CheckShopsAdapter(R.layout.recycle_item_check_shops, list);
    }
}
