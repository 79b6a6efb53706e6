/*
 * Activity-scoped Dagger graph for MineActivity and its fragments: the main mine page, info, order
 * list, order detail and settings. MineModule supplies the screen bindings and AppComponent the
 * app-wide ones, and the two are joined when build() runs.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.MineModule;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.fragment.MineFragment;
import com.renraren.tracking.mvp.ui.fragment.MineInfoFragment;
import com.renraren.tracking.mvp.ui.fragment.MineOrderListFragment;
import com.renraren.tracking.mvp.ui.fragment.OrderDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.SettingFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent
{

	void inject(MineFragment fragment);

	void inject(MineActivity activity);

	void inject(MineInfoFragment fragment);

	void inject(MineOrderListFragment fragment);

	void inject(OrderDetailFragment fragment);

	void inject(SettingFragment fragment);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(MineContract.View view);

		Builder appComponent(AppComponent appComponent);

		MineComponent build();
	}

}
