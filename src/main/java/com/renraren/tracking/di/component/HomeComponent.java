/*
 * Fragment-scoped component for HomeFragment and NewGiftFragment. Unlike the other components here
 * it uses @FragmentScope, so any scoped binding in HomeModule must carry that same scope
 * annotation.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.renraren.tracking.di.module.HomeModule;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.ui.fragment.HomeFragment;
import com.renraren.tracking.mvp.ui.fragment.NewGiftFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent
{

	void inject(HomeFragment fragment);

	void inject(NewGiftFragment fragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * Both fragments injected from one built instance share this View.
		 */
		@BindsInstance
		Builder view(HomeContract.View view);

		Builder appComponent(AppComponent appComponent);

		HomeComponent build();
	}

}
