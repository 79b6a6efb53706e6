/*
 * Wires CheckActivity, PayOrderActivity and two fragments to one CheckPresenter. The merchant
 * list, the adapter built on it, RxPermissions, the model and the presenter are each created once
 * per component, on first get. The presenter factory, the adapter factory and CheckFragment all
 * draw the list from one provider, so within a component they hold the same List object. App-wide
 * dependencies come from the AppComponent on every get. Build through builder() with view and
 * appComponent, then inject.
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
import com.renraren.tracking.di.module.CheckModule_ProvideListFactory;
import com.renraren.tracking.di.module.CheckModule_ProvideMerchantAdapterFactory;
import com.renraren.tracking.di.module.CheckModule_ProvideRxPermissionsFactory;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.model.CheckModel;
import com.renraren.tracking.mvp.model.CheckModel_Factory;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.renraren.tracking.mvp.presenter.CheckPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.CheckActivity;
import com.renraren.tracking.mvp.ui.activity.CheckActivity_MembersInjector;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.fragment.CheckFragment;
import com.renraren.tracking.mvp.ui.fragment.CheckFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.CheckShopDetailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for CheckComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckComponent implements CheckComponent {
  // Only the model factory reads this; Gson and Application below feed the model too.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Application reaches both the model factory and the presenter factory.
  private Provider<Application> applicationProvider;

  // This and the next two providers go only to the presenter factory.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // First get builds the CheckModel; later gets reuse it.
  private Provider<CheckModel> checkModelProvider;

  // Returns the builder's view object on every get.
  private Provider<CheckContract.View> viewProvider;

  // RxPermissions built from the view on first get; only CheckActivity receives it.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  // One List per component, shared by the presenter, the adapter factory and CheckFragment.
  private Provider<List<MerchantListResult>> provideListProvider;

  // Adapter built from the shared list, so the list it holds is the one the presenter and
  // CheckFragment hold.
  private Provider<CheckShopsAdapter> provideMerchantAdapterProvider;

  // Single presenter for both activities and both fragments injected through this component.
  private Provider<CheckPresenter> checkPresenterProvider;

  // Created only by Builder.build after both inputs were checked.
  private DaggerCheckComponent(AppComponent appComponentParam, CheckContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Each call gives a new builder. Separate components share no list, adapter or presenter.
  public static CheckComponent.Builder builder() {
    return new Builder();
  }

  // Provider fields must be assigned before a later line passes them on; reordering could hand a
  // factory a null provider.
  private void initialize(final AppComponent appComponentParam,
      final CheckContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // DoubleCheck defers building the model until the first get and then keeps it.
    this.checkModelProvider = DoubleCheck.provider(CheckModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Must follow the viewProvider line, which it reads.
    this.provideRxPermissionsProvider = DoubleCheck.provider(CheckModule_ProvideRxPermissionsFactory.create(viewProvider));
    // Has to stay above the adapter line, which captures this provider.
    this.provideListProvider = DoubleCheck.provider(CheckModule_ProvideListFactory.create());
    this.provideMerchantAdapterProvider = DoubleCheck.provider(CheckModule_ProvideMerchantAdapterFactory.create(provideListProvider));
    // The raw cast passes the model provider where the factory expects another generic type. The
    // presenter gets eight providers, including the same list and adapter providers injected into
    // CheckFragment.
    this.checkPresenterProvider = DoubleCheck.provider(CheckPresenter_Factory.create((Provider) checkModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideListProvider, provideMerchantAdapterProvider));
  }

  // Each overload only forwards to a private method; objects arrive already constructed.
  @Override
  public void inject(CheckActivity activity) {
    injectCheckActivity(activity);
  }

  @Override
  public void inject(CheckShopDetailFragment fragment) {
    injectCheckShopDetailFragment(fragment);
  }

  @Override
  public void inject(PayOrderActivity activity) {
    injectPayOrderActivity(activity);
  }

  @Override
  public void inject(CheckFragment payOrderFragment) {
    injectCheckFragment(payOrderFragment);
  }

  private CheckActivity injectCheckActivity(CheckActivity instance) {
    // The first presenter get here or in any other inject builds the model and presenter for this
    // component.
    BaseActivity_MembersInjector.injectMPresenter(instance, checkPresenterProvider.get());
    // CheckActivity is the only target given RxPermissions.
    CheckActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private CheckShopDetailFragment injectCheckShopDetailFragment(CheckShopDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, checkPresenterProvider.get());
    return instance;
  }

  // PayOrderActivity receives only the shared presenter.
  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkPresenterProvider.get());
    return instance;
  }

  private CheckFragment injectCheckFragment(CheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, checkPresenterProvider.get());
    // The fragment's list and adapter are the very ones passed to the presenter factory. For
    // example, an item added to the list through the presenter is in the list the adapter was
    // built with.
    CheckFragment_MembersInjector.injectMShopData(instance, provideListProvider.get());
    CheckFragment_MembersInjector.injectMShopsAdapter(instance, provideMerchantAdapterProvider.get());
    return instance;
  }

  // Stores the two inputs; repeated setter calls overwrite earlier values.
  private static final class Builder implements CheckComponent.Builder {
    private CheckContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckContract.View view) {
      // A null view fails here with NullPointerException instead of at build.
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
    public CheckComponent build() {
      Preconditions.checkBuilderRequirement(view, CheckContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent first and view second.
      return new DaggerCheckComponent(appComponent, view);
    }
  }

  // Bridges one AppComponent getter to Provider; each get asks the AppComponent again and keeps
  // nothing.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the AppComponent throws NullPointerException with this message at the moment of
      // use.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same bridge for Gson, read when the model is built.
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

  // Same bridge for RxErrorHandler, used only by the presenter factory.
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

  // Same bridge for AppManager, which also reaches only the presenter.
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
