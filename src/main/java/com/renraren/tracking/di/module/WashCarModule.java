/*
 * Declares the wash-car bindings: the model is bound to its contract, two empty lists are created
 * for data loaded later, and the adapter and loading dialog are built from them or from the view.
 * The scope annotations make each value a single instance per component, so the lists act as
 * shared state between the presenter and the UI.
 */
package com.renraren.tracking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.model.WashCarModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class WashCarModule {
    /**
     * Binds the contract to WashCarModel, so a request for WashCarContract.Model yields the
     * WashCarModel instance.
     */
    @Binds
    abstract WashCarContract.Model bindWashCarModel(WashCarModel model);

    /**
     * Scoped, so the presenter, the fragment and the adapter below share one shop list.
     */
    @ActivityScope
    @Provides
    static List<MerchantListResult> provideList() {
        return new ArrayList<>();
    }

    /**
     * Scoped, so the service types the presenter loads are the ones the fragment shows.
     */
    @ActivityScope
    @Provides
    static List<WashStoreServiceList> provideWashServiceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static WashCarShopsAdapter provideMerchantAdapter(List<MerchantListResult> list) {
        // The adapter wraps the shared list directly, so whatever is written into that list is
        // what the adapter reads.
        return new WashCarShopsAdapter(R.layout.recycle_item_wash_shops, list);
    }

    @ActivityScope
    @Provides
    static QMUITipDialog provideLoadDialog(WashCarContract.View view) {
        // Needs an activity from the view at call time, so this runs only once the view can supply
        // one.
        return new QMUITipDialog.Builder(view.getActivityImp())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(view.getActivityImp().getString(R.string.loading_desc))
                .create();
    }
}
