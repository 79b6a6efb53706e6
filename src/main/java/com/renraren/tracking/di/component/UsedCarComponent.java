/*
 * The largest graph here: UsedCarModule plus AppComponent feeds three activities (list, detail,
 * apply to sell) and five fragments (list, brand, brand sort, higher filter, sell). All of them
 * share the UsedCarContract.View bound in the builder, so objects built from one instance report
 * to that one View.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.UsedCarModule;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.ui.activity.ApplySellUsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity;
import com.renraren.tracking.mvp.ui.fragment.SellUsedCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandSortFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarHigherFilterFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsedCarModule.class)
public interface UsedCarComponent
{

	void inject(UsedCarActivity activity);

	void inject(UsedCarFragment fragment);

	void inject(UsedCarDetailActivity activity);

	void inject(UsedCarBrandFragment fragment);

	void inject(UsedCarHigherFilterFragment fragment);

	void inject(UsedCarBrandSortFragment fragment);

	void inject(ApplySellUsedCarActivity activity);

	void inject(SellUsedCarFragment fragment);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(UsedCarContract.View view);

		Builder appComponent(AppComponent appComponent);

		UsedCarComponent build();
	}

}
