/*
 * Wires AddCarActivity and three fragments to a single AddCarPresenter. The builder takes the view
 * and the AppComponent. initialize turns both into providers, and each inject call hands ready
 * objects to an already built activity or fragment. The six app-wide dependencies are fetched from
 * the AppComponent on every get. The model, RxPermissions and presenter are each built at most
 * once per component and reused. Callers must go through builder(), set both inputs, build, then
 * inject.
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
import com.renraren.tracking.di.module.AddCarModule_ProvideRxPermissionsFactory;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.model.AddCarModel;
import com.renraren.tracking.mvp.model.AddCarModel_Factory;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;
import com.renraren.tracking.mvp.presenter.AddCarPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.fragment.AddCarFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UploadDreiverLicenseFragment;
import com.renraren.tracking.mvp.ui.fragment.UploadDreiverLicenseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for AddCarComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddCarComponent implements AddCarComponent {
  // Feeds only the model factory, which reads it when the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Used by two consumers: the model factory and the presenter factory.
  private Provider<Application> applicationProvider;

  // This and the next two providers feed only the presenter factory; none is injected into a view
  // directly.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The first get runs AddCarModel_Factory with the repository manager, Gson and Application
  // providers; later gets return that same model.
  private Provider<AddCarModel> addCarModelProvider;

  // Every get returns the exact view object given to the builder.
  private Provider<AddCarContract.View> viewProvider;

  // Built from the view on first get and then reused; only UploadDreiverLicenseFragment receives
  // it.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Within one component instance, the activity and all three fragments get the same
  // AddCarPresenter from this provider.
  private Provider<AddCarPresenter> addCarPresenterProvider;

  // Reached only from Builder.build, after both arguments passed their null and presence checks.
  private DaggerAddCarComponent(AppComponent appComponentParam, AddCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Each call returns a fresh builder. Components built from different builders share no scoped
  // objects, so each has its own model, permissions and presenter.
  public static AddCarComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final AddCarContract.View viewParam) {
    // Assignment order matters: each provider is stored before a later line passes it to a
    // factory. A field used before this method assigns it would be handed over as null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // DoubleCheck makes creation lazy and single: nothing is built on this line, only on the first
    // get.
    this.addCarModelProvider = DoubleCheck.provider(AddCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Takes viewProvider, so it must stay below the line that assigns it.
    this.provideRxPermissionsProvider = DoubleCheck.provider(AddCarModule_ProvideRxPermissionsFactory.create(viewProvider));
    // The raw (Provider) cast lets Provider<AddCarModel> pass where the factory's parameter has
    // another generic type; the suppressed warnings on the class come from this. The factory
    // receives providers, not values, so the presenter is created only on the first get.
    this.addCarPresenterProvider = DoubleCheck.provider(AddCarPresenter_Factory.create((Provider) addCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The inject overloads create nothing; each fills fields of an object the caller already built,
  // through a private method.
  @Override
  public void inject(AddCarActivity activity) {
    injectAddCarActivity(activity);
  }

  @Override
  public void inject(UploadDreiverLicenseFragment fragment) {
    injectUploadDreiverLicenseFragment(fragment);
  }

  @Override
  public void inject(AddCarFragment fragment) {
    injectAddCarFragment(fragment);
  }

  @Override
  public void inject(MyCarFragment fragment) {
    injectMyCarFragment(fragment);
  }

  private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
    // Whichever inject runs first triggers the build of model and presenter. For example,
    // injecting the activity, then AddCarFragment, leaves one presenter in both.
    BaseActivity_MembersInjector.injectMPresenter(instance, addCarPresenterProvider.get());
    return instance;
  }

  private UploadDreiverLicenseFragment injectUploadDreiverLicenseFragment(UploadDreiverLicenseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, addCarPresenterProvider.get());
    // This RxPermissions is built from the builder's view, not from the fragment; repeated injects
    // get the same instance.
    UploadDreiverLicenseFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private AddCarFragment injectAddCarFragment(AddCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, addCarPresenterProvider.get());
    return instance;
  }

  private MyCarFragment injectMyCarFragment(MyCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, addCarPresenterProvider.get());
    return instance;
  }

  // Each setter only overwrites its field, so the setters may be called in any order, and calling
  // one again replaces the earlier value.
  private static final class Builder implements AddCarComponent.Builder {
    private AddCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddCarContract.View view) {
      // A null argument fails here with NullPointerException, at the caller, rather than later in
      // build.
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
    public AddCarComponent build() {
      Preconditions.checkBuilderRequirement(view, AddCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddCarComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent getter to Provider. get asks the AppComponent every time and caches
  // nothing, so any reuse depends on the AppComponent.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer becomes a NullPointerException with this message, raised at the first get
      // that needs it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern, for Gson.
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

  // Same adapter pattern, for the RxErrorHandler, which reaches only the presenter.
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
