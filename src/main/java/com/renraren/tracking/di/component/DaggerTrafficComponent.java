/*
 * Assembles the dependency graph behind the traffic screen and pushes it into a TrafficActivity or
 * TrafficFragment. A Builder collects the screen's view and the app-wide AppComponent, and build()
 * hands both to the constructor. initialize() then links every provider to the ones it depends on,
 * without creating anything yet. The model, list, adapter, tip dialog, header view and presenter
 * are made on first request and reused for this component's lifetime, while app-wide services are
 * fetched from AppComponent on each request. The two inject methods may run in either order and
 * more than once, and each call reads the same memoized objects.
 */
package com.renraren.tracking.di.component;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.di.module.TrafficModule_ProvideAdapterFactory;
import com.renraren.tracking.di.module.TrafficModule_ProvideHeaderViewFactory;
import com.renraren.tracking.di.module.TrafficModule_ProvideQmuiDialogFactory;
import com.renraren.tracking.di.module.TrafficModule_ProvideTrafficDataFactory;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;
import com.renraren.tracking.mvp.model.TrafficModel;
import com.renraren.tracking.mvp.model.TrafficModel_Factory;
import com.renraren.tracking.mvp.presenter.TrafficPresenter;
import com.renraren.tracking.mvp.presenter.TrafficPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.TrafficActivity;
import com.renraren.tracking.mvp.ui.fragment.TrafficFragment;
import com.renraren.tracking.mvp.ui.fragment.TrafficFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for TrafficComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficComponent implements TrafficComponent {
  // This and the next five fields wrap AppComponent accessors. They are not memoized here, so how
  // long each service lives is decided by the app component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
  // and Application providers, and every later get() returns that same object.
  private Provider<TrafficModel> trafficModelProvider;

  // Returns the exact view given to the builder. The dialog, header view and presenter factories
  // all receive this provider, so they share one view.
  private Provider<TrafficContract.View> viewProvider;

  // One list per component. The adapter factory and the presenter both receive this provider, and
  // the fragment receives the same list through injection, so all of them refer to one list
  // object.
  private Provider<List<TrafficListResult.ListBean>> provideTrafficDataProvider;

  private Provider<TrafficAdapter> provideAdapterProvider;

  // Built from the view on first use; only TrafficFragment is injected with it.
  private Provider<QMUITipDialog> provideQmuiDialogProvider;

  // Built from the view and handed only to the presenter factory; no injector here sets it on a
  // screen.
  private Provider<View> provideHeaderViewProvider;

  private Provider<TrafficPresenter> trafficPresenterProvider;

  // Private so that a component can only come from Builder.build(), after both arguments have been
  // checked.
  private DaggerTrafficComponent(AppComponent appComponentParam, TrafficContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TrafficComponent.Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor and only links providers, so no model, adapter or presenter
  // exists until the first inject call asks for one.
  private void initialize(final AppComponent appComponentParam,
      final TrafficContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.trafficModelProvider = DoubleCheck.provider(TrafficModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Not wrapped in DoubleCheck because it already hands back the one instance passed in. It must
    // be assigned before the dialog, header view and presenter factories capture it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Statement order follows dependencies: a provider field must be assigned before a later
    // factory captures it. Moving the list provider below the adapter provider would give the
    // adapter factory null instead of the list provider.
    this.provideTrafficDataProvider = DoubleCheck.provider(TrafficModule_ProvideTrafficDataFactory.create());
    this.provideAdapterProvider = DoubleCheck.provider(TrafficModule_ProvideAdapterFactory.create(provideTrafficDataProvider));
    this.provideQmuiDialogProvider = DoubleCheck.provider(TrafficModule_ProvideQmuiDialogFactory.create(viewProvider));
    this.provideHeaderViewProvider = DoubleCheck.provider(TrafficModule_ProvideHeaderViewFactory.create(viewProvider));
    // The raw Provider cast drops the model provider's generic type so the factory accepts it,
    // which is why the class suppresses rawtypes and unchecked warnings. The presenter receives
    // nine providers, not values, and is itself memoized, so the activity and the fragment get the
    // same presenter when injected by one component.
    this.trafficPresenterProvider = DoubleCheck.provider(TrafficPresenter_Factory.create((Provider) trafficModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider, provideTrafficDataProvider, provideHeaderViewProvider));
  }

  @Override
  public void inject(TrafficFragment fragment) {
    // Forwards to the private injector; its returned instance is discarded.
    injectTrafficFragment(fragment);
  }

  @Override
  public void inject(TrafficActivity activity) {
    injectTrafficActivity(activity);
  }

  // Sets the presenter, then the adapter, list and tip dialog. The first call through this
  // component is what creates the presenter and the objects its factory asks for. Later calls, for
  // this fragment or another, hand out those same instances.
  private TrafficFragment injectTrafficFragment(TrafficFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, trafficPresenterProvider.get());
    TrafficFragment_MembersInjector.injectMTrafficAdapter(instance, provideAdapterProvider.get());
    TrafficFragment_MembersInjector.injectMTrafficList(instance, provideTrafficDataProvider.get());
    TrafficFragment_MembersInjector.injectMTipDialog(instance, provideQmuiDialogProvider.get());
    return instance;
  }

  // Only the presenter is set on the activity. It is the same presenter that a fragment injected
  // by this component receives.
  private TrafficActivity injectTrafficActivity(TrafficActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, trafficPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements TrafficComponent.Builder {
    private TrafficContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TrafficContract.View view) {
      // A null argument throws NullPointerException here, so the mistake surfaces at the setter
      // rather than later in build().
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
    public TrafficComponent build() {
      Preconditions.checkBuilderRequirement(view, TrafficContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the app component first and the view second, the reverse of the
      // builder's field order.
      return new DaggerTrafficComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent accessor to the Provider interface. The other five nested classes
  // below do the same for their own accessors.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls the accessor again. A null result throws NullPointerException with this
      // message, and because nothing is cached, a later non-null result would still be returned
      // normally.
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
