/*
 * Builds one activity-scoped graph for WalletActivity and its recharge, wallet, voucher, coupon
 * list and expense detail fragments. It combines WalletModule with AppComponent's exposed bindings
 * and the WalletContract.View given to the builder.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.WalletModule;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.renraren.tracking.mvp.ui.fragment.ExpenseDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCouponsListFragment;
import com.renraren.tracking.mvp.ui.fragment.RechargeFragment;
import com.renraren.tracking.mvp.ui.fragment.VoucherFragment;
import com.renraren.tracking.mvp.ui.fragment.WalletFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent
{

	void inject(RechargeFragment fragment);

	void inject(WalletActivity activity);

	void inject(WalletFragment fragment);

	void inject(VoucherFragment fragment);

	void inject(MyCouponsListFragment fragment);

	void inject(ExpenseDetailFragment fragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * View and appComponent must both be set: the generated build() checks each required value
		 * and throws if one is missing.
		 */
		@BindsInstance
		Builder view(WalletContract.View view);

		Builder appComponent(AppComponent appComponent);

		WalletComponent build();
	}

}
