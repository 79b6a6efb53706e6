/*
 * Tells Dagger to inject MineModel for MineContract.Model and supplies two empty lists plus an
 * OrderListAdapter, each under @ActivityScope so one instance lives per scoped component. The
 * adapter is constructed over the List<OrderListResult> from provideOrderList. Within one scope,
 * the adapter and any other injectee of that list therefore receive the same list object.
 */
package com.renraren.tracking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

    @ActivityScope
    @Provides
    static List<WashStoreServiceList> provideWashServiceList(){
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static List<OrderListResult> provideOrderList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static OrderListAdapter provideMerchantAdapter(List<OrderListResult> list) {
        return new OrderListAdapter(R.layout.recycle_item_order_list, list);
    }
}
