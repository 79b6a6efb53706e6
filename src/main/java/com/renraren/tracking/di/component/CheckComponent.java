/*
 * Dagger component for the check screens, including PayOrderActivity. Under @ActivityScope, scoped
 * bindings from CheckModule are created once per built component and shared by every target
 * injected from it.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.CheckModule;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.ui.activity.CheckActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.fragment.CheckFragment;
import com.renraren.tracking.mvp.ui.fragment.CheckShopDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckModule.class)
public interface CheckComponent
{

	void inject(CheckActivity activity);

	void inject(CheckShopDetailFragment fragment);

	void inject(PayOrderActivity activity);

	void inject(CheckFragment payOrderFragment);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(CheckContract.View view);

		Builder appComponent(AppComponent appComponent);

		CheckComponent build();
	}

}
