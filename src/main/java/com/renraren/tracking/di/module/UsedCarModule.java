/*
 * Configures Dagger for UsedCarContract: it binds UsedCarModel and supplies activity-scoped
 * objects, namely a loading dialog, a layout manager, a divider, an RxPermissions, a
 * CharacterParser, five lists and three adapters. Each adapter is built over a list from this
 * module, so within one scope the adapter and other injectees of that list type share one list
 * object. Providers taking UsedCarContract.View call its onGetActivity, so the view must be bound.
 * The model and price lists start filled, while the other three lists start empty.
 */
package com.renraren.tracking.di.module;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.bean.UsedCarPriceBean;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.model.UsedCarModel;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class UsedCarModule {


    @Binds
    abstract UsedCarContract.Model bindUsedCarModel(UsedCarModel model);


    @ActivityScope
    @Provides
    static QMUITipDialog provideLoadDialog(UsedCarContract.View view){
        // onGetActivity is called twice here, once as the builder's context and once to read the
        // loading text string.
        return  new QMUITipDialog.Builder(view.onGetActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(view.onGetActivity().getString(R.string.loading_desc))
                .create();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UsedCarContract.View view) {
        // A LinearLayoutManager built with only a context lays items out vertically.
        return new LinearLayoutManager(view.onGetActivity());
    }

    @ActivityScope
    @Provides
    static RecycleViewDivider provideRvDecoration(UsedCarContract.View view) {
        // Converts 1 dp to pixels for the current display density, so the divider thickness scales
        // with the screen.
        int dp2px= DensityUtil.dp2px(1);
        // Color.parseColor throws IllegalArgumentException if the colour string is malformed.
        return new RecycleViewDivider(view.onGetActivity(), LinearLayoutManager.VERTICAL, dp2px, Color.parseColor("#E5E5E5"));
    }

    @ActivityScope
    @Provides
    static List<UsedCarResult> provideUsedListData(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static UsedCarAdapter provideUsedCarAdapter(List<UsedCarResult> list){
        // Built over the list from provideUsedListData, together with the row layout resource.
        return new UsedCarAdapter(R.layout.recycle_item_used_car,list);
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermission(UsedCarContract.View view){
        // The RxPermissions object is tied to the activity returned by onGetActivity.
        return new RxPermissions(view.onGetActivity());
    }

    @ActivityScope
    @Provides
    static List<UsedCarBrandResult> provideUsedBrandListData(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CharacterParser provideCharacterParser(){
        return CharacterParser.getInstance();
    }

    @ActivityScope
    @Provides
    static List<UsedCarModelResult> provideUsedCarModelData(){
        // Seeds the model list with one entry, with id 0 and a fixed name, so the list is never
        // empty when first injected.
        List<UsedCarModelResult> list=new ArrayList<>();
        UsedCarModelResult usedCarModelResult=new UsedCarModelResult();
        usedCarModelResult.setId(0);
        usedCarModelResult.setName("不限车型");
        list.add(usedCarModelResult);
        return list;
    }

    @ActivityScope
    @Provides
    static UsedCarBrandModelAdapter provideUsedCarModelAdapter(List<UsedCarModelResult> list){
        // Receives the seeded model list, so its data starts with the id-0 entry.
        return new UsedCarBrandModelAdapter(R.layout.recycle_item_used_car_model,list);
    }

    @ActivityScope
    @Provides
    static List<UsedCarPriceBean> provideUsedCarPriceList(){
        // Builds eight price options in a fixed order. The first carries only a name and is the
        // one marked checked here. The next six have min/max pairs 0 to 5, 5 to 10, 10 to 15, 15
        // to 20, 20 to 30 and 30 to 50, so adjacent options share boundary values. The last has
        // min 50 and max 0.
        List<UsedCarPriceBean> list=new ArrayList<>();

        UsedCarPriceBean priceBean1=new UsedCarPriceBean();
        priceBean1.setName("不限价格");
        priceBean1.setCheck(true);

        UsedCarPriceBean priceBean2=new UsedCarPriceBean();
        priceBean2.setName("五万以下");
        priceBean2.setMinPrice(0);
        priceBean2.setMaxPrice(5);


        UsedCarPriceBean priceBean3=new UsedCarPriceBean();
        priceBean3.setName("5~10万");
        priceBean3.setMinPrice(5);
        priceBean3.setMaxPrice(10);

        UsedCarPriceBean priceBean4=new UsedCarPriceBean();
        priceBean4.setName("10~15万");
        priceBean4.setMinPrice(10);
        priceBean4.setMaxPrice(15);

        UsedCarPriceBean priceBean5=new UsedCarPriceBean();
        priceBean5.setName("15~20万");
        priceBean5.setMinPrice(15);
        priceBean5.setMaxPrice(20);


        UsedCarPriceBean priceBean6=new UsedCarPriceBean();
        priceBean6.setName("20~30万");
        priceBean6.setMinPrice(20);
        priceBean6.setMaxPrice(30);


        UsedCarPriceBean priceBean7=new UsedCarPriceBean();
        priceBean7.setName("30~50万");
        priceBean7.setMinPrice(30);
        priceBean7.setMaxPrice(50);

        UsedCarPriceBean priceBean8=new UsedCarPriceBean();
        priceBean8.setName("50万以上");
        priceBean8.setMinPrice(50);
        priceBean8.setMaxPrice(0);


       // Insertion order fixes each option's index, so the checked option is index 0 and the
       // min-50 option is index 7.
       list.add(priceBean1);
       list.add(priceBean2);
       list.add(priceBean3);
       list.add(priceBean4);
       list.add(priceBean5);
       list.add(priceBean6);
       list.add(priceBean7);
       list.add(priceBean8);
        return list;
    }

    @ActivityScope
    @Provides
    static  List<UsedCarFilterMultipleItem> provideUsedCarilterMultipleItemList(){
        return  new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static UsedCarRightFilterAdapter provideUsedCarRightAdapter(List<UsedCarFilterMultipleItem> list){
        // Unlike the other adapters, this one is given no layout resource here, only the scoped
        // filter item list, which starts empty.
        return  new UsedCarRightFilterAdapter(list);
    }
}
