/*
 * Configures Dagger for TrafficContract: it binds TrafficModel as the model and supplies an empty
 * data list, a TrafficAdapter over that list, a loading QMUITipDialog and an inflated header view,
 * all activity-scoped. The dialog and the header are built from the activity returned by the
 * view's onGetActivity. The contract view must therefore be bound in the graph when either is
 * first requested.
 */
package com.renraren.tracking.di.module;

import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;
import com.renraren.tracking.mvp.model.TrafficModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class TrafficModule {

    @Binds
    abstract TrafficContract.Model bindTrafficModel(TrafficModel model);

    @ActivityScope
    @Provides
    static List<TrafficListResult.ListBean> provideTrafficData() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static TrafficAdapter provideAdapter(List<TrafficListResult.ListBean> list) {
        return new TrafficAdapter(R.layout.recycle_item_traffic_status, list);
    }

    @ActivityScope
    @Provides
    static QMUITipDialog provideQmuiDialog(TrafficContract.View view) {
        return new QMUITipDialog.Builder(view.onGetActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(view.onGetActivity().getString(R.string.loading_desc))
                .create();
    }

    @ActivityScope
    @Provides
    static View provideHeaderView(TrafficContract.View view){
        // With a null parent the header is returned unattached, and its root's layout_ attributes
        // get no LayoutParams from a parent at inflation time.
        return LayoutInflater.from(view.onGetActivity()).inflate(R.layout.include_header_traffic_violations,null);
    }

}
