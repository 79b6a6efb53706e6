/*
 * Injects MainActivity and MainFragment with objects from MainModule and AppComponent, under an
 * activity scope whose lifetime is that of the built component instance.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.MainModule;
import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.fragment.MainFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent
{

	void inject(MainFragment fragment);

	void inject(MainActivity activity);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(MainContract.View view);

		/**
		 * build() throws IllegalStateException if this was not called first.
		 */
		Builder appComponent(AppComponent appComponent);

		MainComponent build();
	}

}
