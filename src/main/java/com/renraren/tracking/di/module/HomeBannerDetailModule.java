/*
 * Provides the pieces of the home banner detail screen, per activity scope: the model bound to
 * HomeBannerDetailModel, a loading tip dialog built on the view's activity, and a coupon list with
 * the BannerCouponsActAdapter built over it. Because the list is scoped, the adapter receives the
 * same list instance that other injection points of this component receive.
 */
package com.renraren.tracking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;
import com.renraren.tracking.mvp.model.HomeBannerDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class HomeBannerDetailModule {

    @Binds
    abstract HomeBannerDetailContract.Model bindHomeBannerDetailModel(HomeBannerDetailModel model);

    @ActivityScope
    @Provides
    static QMUITipDialog provideLoadDialog(HomeBannerDetailContract.View view){
        return new QMUITipDialog.Builder(view.onGetActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(view.onGetActivity().getString(R.string.loading_desc)).create();
    }

    @ActivityScope
    @Provides
    static List<CouponsActivityResult> provideCouponsList() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    static BannerCouponsActAdapter provideCouponsAdapter(List<CouponsActivityResult> mList) {
        return new BannerCouponsActAdapter(R.layout.recycle_item_banner_coupons_activity, mList);
    }
}
