/*
 * Dagger component that gives TrafficActivity and TrafficFragment the objects declared in
 * TrafficModule, reading app-wide services from the methods AppComponent exposes.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.TrafficModule;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.ui.activity.TrafficActivity;
import com.renraren.tracking.mvp.ui.fragment.TrafficFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TrafficModule.class)
public interface TrafficComponent
{

	void inject(TrafficFragment fragment);

	void inject(TrafficActivity activity);

	@Component.Builder
	interface Builder
	{
		/**
		 * Binding the View at build time lets TrafficModule providers take it as a parameter, and
		 * both targets injected from one instance get the same View.
		 */
		@BindsInstance
		Builder view(TrafficContract.View view);

		Builder appComponent(AppComponent appComponent);

		TrafficComponent build();
	}

}
