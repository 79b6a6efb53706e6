/*
 * Supplies what a diving-school list screen needs, each cached per activity scope: the model
 * binding, an empty DivingServiceResult, a loading tip dialog, a vertical linear layout manager, a
 * one-dp divider and an adapter over a list. Everything that touches the UI reads the activity
 * through view.onGetActivity(), so the view must be able to return its activity when these are
 * first requested. The adapter and any other injection of the list in this component get the same
 * list instance.
 */
package com.renraren.tracking.di.module;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;
import com.renraren.tracking.mvp.model.DivingSchoolModel;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DivingSchoolModule {

    @Binds
    abstract DivingSchoolContract.Model bindDivingSchoolModel(DivingSchoolModel model);

    @ActivityScope
    @Provides
    static DivingServiceResult provideDivingServiceData() {
        return new DivingServiceResult();
    }

    /**
     * 获取dialog
     */
    @Provides
    @ActivityScope
    static QMUITipDialog provideLoadDialog(DivingSchoolContract.View view) {
        // Builds a dialog with the loading icon and the loading_desc text; it is only created
        // here, never shown.
        return new QMUITipDialog.Builder(view.onGetActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(view.onGetActivity().getString(R.string.loading_desc)).create();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(DivingSchoolContract.View view) {
        return new LinearLayoutManager(view.onGetActivity());
    }

    @ActivityScope
    @Provides
    static RecycleViewDivider provideRvDecoration(DivingSchoolContract.View view) {
        // Converts 1 dp to pixels for the current screen density, e.g. about 3 px at density 3.0.
        int height = DensityUtil.dp2px(1);
        // The vertical orientation matches the LinearLayoutManager above. A six-digit colour
        // string parses to a fully opaque colour.
        return new RecycleViewDivider(view.onGetActivity(), LinearLayoutManager.VERTICAL, height, Color.parseColor("#E5E5E5"));
    }


    @ActivityScope
    @Provides
    static List<DivingSchoolListResult> provideUsedListData() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static DivingSchoolAdapter provideUsedCarAdapter(List<DivingSchoolListResult> list) {
        return new DivingSchoolAdapter(R.layout.recycle_item_diving_school_list, list);
    }

}
