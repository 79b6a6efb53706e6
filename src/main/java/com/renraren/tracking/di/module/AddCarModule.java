/*
 * Declares the Dagger bindings for the add-car screen. The contract's model interface resolves to
 * AddCarModel, and one RxPermissions per activity-scoped component is built from the screen's
 * view.
 */
package com.renraren.tracking.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.model.AddCarModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddCarModule {

    @Binds
    abstract AddCarContract.Model bindAddCarModel(AddCarModel model);

    /**
     * 提供RxPermissions
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AddCarContract.View view){
        // The cast requires getActivityImp() to return a FragmentActivity; any other type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity)view.getActivityImp());
    }
}
