/*
 * Dagger component for WashCarActivity, WashCarFragment and WashCarShopDetailFragment. build()
 * joins WashCarModule, AppComponent and the supplied View, and @ActivityScope keeps each scoped
 * binding to one copy per built instance.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.WashCarModule;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.renraren.tracking.mvp.ui.fragment.WashCarFragment;
import com.renraren.tracking.mvp.ui.fragment.WashCarShopDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WashCarModule.class)
public interface WashCarComponent
{

	void inject(WashCarActivity activity);

	void inject(WashCarShopDetailFragment fragment);

	void inject(WashCarFragment motoRepairFragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * The View given here is the only WashCarContract.View in this graph.
		 */
		@BindsInstance
		Builder view(WashCarContract.View view);

		Builder appComponent(AppComponent appComponent);

		WashCarComponent build();
	}

}
