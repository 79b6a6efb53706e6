/*
 * Connects RefuelActivity and RefuelFragment to RefuelModule and AppComponent. Call view and
 * appComponent on the builder before build(), then inject with the concrete target.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.RefuelModule;
import com.renraren.tracking.mvp.contract.RefuelContract;
import com.renraren.tracking.mvp.ui.activity.RefuelActivity;
import com.renraren.tracking.mvp.ui.fragment.RefuelFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefuelModule.class)
public interface RefuelComponent
{

	void inject(RefuelFragment fragment);

	void inject(RefuelActivity activity);

	@Component.Builder
	interface Builder
	{
		/**
		 * The passed View is reused for every request for RefuelContract.View from this instance.
		 */
		@BindsInstance
		Builder view(RefuelContract.View view);

		Builder appComponent(AppComponent appComponent);

		RefuelComponent build();
	}

}
