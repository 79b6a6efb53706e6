/*
 * Binds LoginModel as the implementation Dagger injects wherever LoginContract.Model is requested,
 * with no provider body.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
