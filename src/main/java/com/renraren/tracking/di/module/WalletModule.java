/*
 * Declares activity-scoped bindings for the wallet screens. It provides empty ArrayLists for
 * expense details, coupon types and my-coupons, each paired with an adapter built from that list
 * and a row layout, plus a default MyCouponsNumberResult. Within one activity scope each list is
 * created once, so the adapter and any other injectee of that list receive the same list instance.
 * WalletModel is bound as WalletContract.Model.
 */
package com.renraren.tracking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.model.WalletModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class WalletModule {

    /**
     * This list is scoped, so the ExpenseDetailAdapter below is given the same instance that other
     * injectees in the activity receive.
     */
    @ActivityScope
    @Provides
    static List<ExpenseDetailResult> provideExpenseList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ExpenseDetailAdapter provideExpenseAdapter(List<ExpenseDetailResult> list){
        // Rows use the recycle_item_expense_detail layout, and the list starts empty.
        return new ExpenseDetailAdapter(R.layout.recycle_item_expense_detail,list);
    }

    @ActivityScope
    @Provides
    static List<CouponsTypeResult> provideCouponsTypeList(){
        // The list starts empty and is shared within the activity scope with CouponsTypeAdapter.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CouponsTypeAdapter provideCouponsTypeAdapter(List<CouponsTypeResult> list){
        // Rows use the recycle_item_wallet_coupons layout.
        return new CouponsTypeAdapter(R.layout.recycle_item_wallet_coupons,list);
    }

    @ActivityScope
    @Provides
    static MyCouponsNumberResult provideNumberResult(){
        // The result is default-constructed, and because it is scoped there is one object per
        // activity component.
        return new MyCouponsNumberResult();
    }

    @ActivityScope
    @Provides
    static List<MyCouponsListResult> provideMyCouponsList(){
        // The list starts empty and is the same instance that MyCouponsAdapter receives within the
        // scope.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MyCouponsAdapter provideMyCouponsAdapter(List<MyCouponsListResult> list){
        // Rows use the recycle_item_my_coupons layout.
        return new MyCouponsAdapter(R.layout.recycle_item_my_coupons,list);
    }


    @Binds
    abstract WalletContract.Model bindWalletModel(WalletModel model);
}
