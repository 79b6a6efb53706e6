/*
 * Holds the Dagger graph for DivingSchoolActivity and its main, list and detail fragments,
 * combining DivingSchoolModule with the bindings AppComponent exposes. A caller sets view and
 * appComponent on the builder, calls build(), then calls the inject overload that matches its own
 * type.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.DivingSchoolModule;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.ui.activity.DivingSchoolActivity;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolFragment;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolListFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DivingSchoolModule.class)
public interface DivingSchoolComponent
{

	void inject(DivingSchoolActivity activity);

	void inject(DivingSchoolFragment fragment);

	void inject(DivingSchoolDetailFragment fragment);

	void inject(DivingSchoolListFragment fragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * Binds one View per component instance, so every object built from the same instance
		 * talks to that same View.
		 */
		@BindsInstance
		Builder view(DivingSchoolContract.View view);

		Builder appComponent(AppComponent appComponent);

		DivingSchoolComponent build();
	}

}
