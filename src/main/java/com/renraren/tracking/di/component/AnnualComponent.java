/*
 * Builds an activity-scoped Dagger graph from AnnualModule plus the bindings that AppComponent
 * exposes, and injects it into AnnualActivity and its three fragments.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.AnnualModule;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.ui.activity.AnnualActivity;
import com.renraren.tracking.mvp.ui.fragment.AnnuaStatuslFragment;
import com.renraren.tracking.mvp.ui.fragment.AnnualFragment;
import com.renraren.tracking.mvp.ui.fragment.ReserveFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AnnualModule.class)
public interface AnnualComponent
{

	void inject(AnnuaStatuslFragment fragment);

	void inject(AnnualActivity activity);

	void inject(AnnualFragment fragment);

	void inject(ReserveFragment fragment);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(AnnualContract.View view);

		/**
		 * This is required: the generated build() throws IllegalStateException when no
		 * AppComponent was set, because the component declares it as a dependency.
		 */
		Builder appComponent(AppComponent appComponent);

		AnnualComponent build();
	}

}
