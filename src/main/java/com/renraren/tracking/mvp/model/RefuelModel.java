/*
 * Declares no network calls of its own. It only holds the injected Gson and Application references
 * from field injection until onDestroy, after the base teardown, sets both to null.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.RefuelContract;

import javax.inject.Inject;

@ActivityScope
public class RefuelModel extends BaseModel implements RefuelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefuelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
