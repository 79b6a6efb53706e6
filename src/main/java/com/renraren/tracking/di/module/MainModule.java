/*
 * Binds MainModel as the implementation Dagger injects wherever MainContract.Model is requested,
 * with no provider body.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
