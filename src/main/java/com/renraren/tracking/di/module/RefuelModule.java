/*
 * Binds RefuelModel as the implementation Dagger injects wherever RefuelContract.Model is
 * requested, with no provider body.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.RefuelContract;
import com.renraren.tracking.mvp.model.RefuelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefuelModule {

    @Binds
    abstract RefuelContract.Model bindRefuelModel(RefuelModel model);

}
