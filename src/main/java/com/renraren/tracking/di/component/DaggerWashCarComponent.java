/*
 * Wires the wash-car screen's object graph from an AppComponent and a view, then fills the
 * presenter and other fields of the activity and both fragments. The builder checks both inputs;
 * the constructor runs initialize once, building every provider in dependency order. Six adapters
 * turn AppComponent methods into providers. Cached providers make each injection call hand out the
 * same presenter, lists, adapter and dialog within one built component, so data the presenter
 * writes into the shared lists is what the fragments and adapter read.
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.di.module.WashCarModule_ProvideListFactory;
import com.renraren.tracking.di.module.WashCarModule_ProvideLoadDialogFactory;
import com.renraren.tracking.di.module.WashCarModule_ProvideMerchantAdapterFactory;
import com.renraren.tracking.di.module.WashCarModule_ProvideWashServiceListFactory;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.model.WashCarModel;
import com.renraren.tracking.mvp.model.WashCarModel_Factory;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;
import com.renraren.tracking.mvp.presenter.WashCarPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.renraren.tracking.mvp.ui.fragment.WashCarFragment;
import com.renraren.tracking.mvp.ui.fragment.WashCarFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.WashCarShopDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.WashCarShopDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for WashCarComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWashCarComponent implements WashCarComponent {
  // Adapters over the AppComponent; each get() calls the matching AppComponent method again rather
  // than caching its result here.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached, so each presenter built by this component sees one model instance.
  private Provider<WashCarModel> washCarModelProvider;

  // Returns the exact view passed to the builder on every get().
  private Provider<WashCarContract.View> viewProvider;

  // One list per component, handed to the presenter, the adapter and WashCarFragment alike.
  private Provider<List<MerchantListResult>> provideListProvider;

  private Provider<List<WashStoreServiceList>> provideWashServiceListProvider;

  private Provider<WashCarShopsAdapter> provideMerchantAdapterProvider;

  // Built lazily on first get(), not in initialize.
  private Provider<QMUITipDialog> provideLoadDialogProvider;

  private Provider<WashCarPresenter> washCarPresenterProvider;

  // Private so that instances come only from Builder.build(), which has already rejected a missing
  // view or AppComponent.
  private DaggerWashCarComponent(AppComponent appComponentParam, WashCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WashCarComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory receives provider fields by value, so a provider must be assigned
  // before any line that passes it on, or the factory holds null and fails on its first get().
  private void initialize(final AppComponent appComponentParam,
      final WashCarContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.washCarModelProvider = DoubleCheck.provider(WashCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Not wrapped in DoubleCheck because the instance already exists; nothing needs to be created
    // lazily.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideListProvider = DoubleCheck.provider(WashCarModule_ProvideListFactory.create());
    this.provideWashServiceListProvider = DoubleCheck.provider(WashCarModule_ProvideWashServiceListFactory.create());
    // Uses the cached list provider, so the adapter's backing list is the same object the
    // presenter and WashCarFragment receive.
    this.provideMerchantAdapterProvider = DoubleCheck.provider(WashCarModule_ProvideMerchantAdapterFactory.create(provideListProvider));
    // Because of DoubleCheck, view.getActivityImp() runs only at the first WashCarFragment
    // injection, and later injections reuse that one dialog.
    this.provideLoadDialogProvider = DoubleCheck.provider(WashCarModule_ProvideLoadDialogFactory.create(viewProvider));
    // The raw cast drops the model provider's type argument so it fits the factory's parameter;
    // the class-level suppression covers the unchecked and rawtypes warnings this raises.
    this.washCarPresenterProvider = DoubleCheck.provider(WashCarPresenter_Factory.create((Provider) washCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideListProvider, provideWashServiceListProvider, provideMerchantAdapterProvider));
  }

  @Override
  public void inject(WashCarActivity activity) {
    injectWashCarActivity(activity);
  }

  @Override
  public void inject(WashCarShopDetailFragment fragment) {
    injectWashCarShopDetailFragment(fragment);
  }

  // The parameter name is left as it stands; it is a WashCarFragment.
  @Override
  public void inject(WashCarFragment motoRepairFragment) {
    injectWashCarFragment(motoRepairFragment);
  }

  // Only the presenter is set; the first call to any inject method creates the cached presenter,
  // and later calls reuse it.
  private WashCarActivity injectWashCarActivity(WashCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, washCarPresenterProvider.get());
    return instance;
  }

  // Receives the same service list the presenter fills, so services loaded there appear here
  // without copying.
  private WashCarShopDetailFragment injectWashCarShopDetailFragment(WashCarShopDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, washCarPresenterProvider.get());
    WashCarShopDetailFragment_MembersInjector.injectMWashStoreServiceLists(instance, provideWashServiceListProvider.get());
    return instance;
  }

  // Sets five fields, all from cached providers; injecting here also triggers the first dialog
  // build, so the view must already be able to return its activity.
  private WashCarFragment injectWashCarFragment(WashCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, washCarPresenterProvider.get());
    WashCarFragment_MembersInjector.injectMAdapter(instance, provideMerchantAdapterProvider.get());
    WashCarFragment_MembersInjector.injectMShopData(instance, provideListProvider.get());
    WashCarFragment_MembersInjector.injectMWashStoreServiceLists(instance, provideWashServiceListProvider.get());
    WashCarFragment_MembersInjector.injectMTipDialog(instance, provideLoadDialogProvider.get());
    return instance;
  }

  // Both setters must be called before build(); calling a setter twice keeps only the last value.
  private static final class Builder implements WashCarComponent.Builder {
    private WashCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WashCarContract.View view) {
      // Null is rejected at once with NullPointerException, not deferred to build().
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
    public WashCarComponent build() {
      Preconditions.checkBuilderRequirement(view, WashCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWashCarComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message at get() time,
      // not during initialize.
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
