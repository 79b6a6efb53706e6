/*
 * Supplies the banner detail and banner coupons fragments and their host activity with objects
 * from HomeBannerDetailModule and AppComponent. The inject overload that runs is chosen by the
 * static type of the argument passed.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.HomeBannerDetailModule;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.fragment.BannerCouponsFragment;
import com.renraren.tracking.mvp.ui.fragment.BannerDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeBannerDetailModule.class)
public interface HomeBannerDetailComponent
{

	void inject(HomeBannerDetailActivity activity);

	void inject(BannerDetailFragment fragment);

	void inject(BannerCouponsFragment fragment);

	@Component.Builder
	interface Builder
	{
		@BindsInstance
		Builder view(HomeBannerDetailContract.View view);

		/**
		 * Only bindings that AppComponent exposes through its own methods are visible here, not
		 * everything inside its modules.
		 */
		Builder appComponent(AppComponent appComponent);

		HomeBannerDetailComponent build();
	}

}
