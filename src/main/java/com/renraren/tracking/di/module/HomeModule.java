/*
 * Binds HomeModel as the implementation Dagger injects wherever HomeContract.Model is requested,
 * with no provider body.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
