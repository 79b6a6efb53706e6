/*
 * Binds the annual contract's model to AnnualModel and supplies an empty AnnualRequest, one per
 * activity-scoped component.
 */
package com.renraren.tracking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.model.AnnualModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AnnualModule {

    @Binds
    abstract AnnualContract.Model bindAnnualModel(AnnualModel modle);

    @ActivityScope
    @Provides
    static AnnualRequest provideRequest(){
        return new AnnualRequest();
    }
}
