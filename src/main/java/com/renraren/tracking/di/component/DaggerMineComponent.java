/*
 * Builds the object graph for the "mine" screens: one activity and five fragments. Besides the
 * model and presenter, it makes three module-provided objects, a wash-service list, an order list
 * and an OrderListAdapter built from that order list, each cached once per component. The
 * presenter receives all three. MineOrderListFragment also gets them injected directly, so it and
 * the presenter work on the same list and adapter objects. The order of use is builder(),
 * view(...), appComponent(...), build(), then inject(...).
 */
package com.renraren.tracking.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renraren.tracking.di.module.MineModule_ProvideMerchantAdapterFactory;
import com.renraren.tracking.di.module.MineModule_ProvideOrderListFactory;
import com.renraren.tracking.di.module.MineModule_ProvideWashServiceListFactory;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.model.MineModel;
import com.renraren.tracking.mvp.model.MineModel_Factory;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.renraren.tracking.mvp.presenter.MinePresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.fragment.MineFragment;
import com.renraren.tracking.mvp.ui.fragment.MineInfoFragment;
import com.renraren.tracking.mvp.ui.fragment.MineOrderListFragment;
import com.renraren.tracking.mvp.ui.fragment.MineOrderListFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.OrderDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.SettingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for MineComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineComponent implements MineComponent {
  // This and the next five fields call AppComponent on every get() and cache nothing themselves.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck keeps one model per component for the presenter.
  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.View> viewProvider;

  // Cached list from the module; the presenter and MineOrderListFragment each receive this same
  // list object.
  private Provider<List<WashStoreServiceList>> provideWashServiceListProvider;

  // Cached order list that is shared three ways: by the adapter, the presenter and
  // MineOrderListFragment.
  private Provider<List<OrderListResult>> provideOrderListProvider;

  // Cached adapter built from the cached order list, so data placed in that list is the data the
  // adapter was created with.
  private Provider<OrderListAdapter> provideMerchantAdapterProvider;

  // Every inject method reads this; the first get() creates the presenter together with its model,
  // lists and adapter providers' results as the factory requests them.
  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  // Order of assignment is required. The order-list provider must be set before the adapter
  // provider, and all of them before the presenter, because each factory stores the field value it
  // is given; a reordered line would pass null.
  private void initialize(final AppComponent appComponentParam,
      final MineContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The module factories take no module instance, so create() has no arguments.
    this.provideWashServiceListProvider = DoubleCheck.provider(MineModule_ProvideWashServiceListFactory.create());
    this.provideOrderListProvider = DoubleCheck.provider(MineModule_ProvideOrderListFactory.create());
    // The adapter factory receives the scoped list provider, not a fresh list, so when it asks for
    // the list it gets the object cached in provideOrderListProvider.
    this.provideMerchantAdapterProvider = DoubleCheck.provider(MineModule_ProvideMerchantAdapterFactory.create(provideOrderListProvider));
    // The raw cast fits the model provider to the factory parameter, which is why the class
    // suppresses unchecked and rawtypes warnings. The last three arguments are the cached order
    // list, adapter and service list providers.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create((Provider) mineModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideOrderListProvider, provideMerchantAdapterProvider, provideWashServiceListProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(MineActivity activity) {
    injectMineActivity(activity);
  }

  @Override
  public void inject(MineInfoFragment fragment) {
    injectMineInfoFragment(fragment);
  }

  @Override
  public void inject(MineOrderListFragment fragment) {
    injectMineOrderListFragment(fragment);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    injectOrderDetailFragment(fragment);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  private MineActivity injectMineActivity(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  private MineInfoFragment injectMineInfoFragment(MineInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Sets the presenter first, then the service list, order list and adapter fields from the same
  // cached providers the presenter was built from. For example, on one component mOrderListResults
  // and the presenter's order list are the same object, and mOrderListAdapter was built over it.
  private MineOrderListFragment injectMineOrderListFragment(MineOrderListFragment instance) {
    // The other fragments and the activity get only this presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineOrderListFragment_MembersInjector.injectMServiceLists(instance, provideWashServiceListProvider.get());
    MineOrderListFragment_MembersInjector.injectMOrderListResults(instance, provideOrderListProvider.get());
    MineOrderListFragment_MembersInjector.injectMOrderListAdapter(instance, provideMerchantAdapterProvider.get());
    return instance;
  }

  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // A setter called twice keeps the last value. Each build() call yields a separate component with
  // its own presenter, lists and adapter.
  private static final class Builder implements MineComponent.Builder {
    private MineContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineContract.View view) {
      // Rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when view or appComponent was not set.
     */
    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException when a dependent object is first
      // made, not at build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
