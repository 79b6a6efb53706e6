/*
 * Assembles the diving-school screen's objects for one DivingSchoolContract.View. builder()
 * collects the view and an AppComponent, build() checks both and creates the component, and
 * initialize() links a graph of providers that the inject methods then read. App-wide services
 * come from the AppComponent through small adapter providers that query it again on every get().
 * The model, the module-provided objects and the presenter are each built on first request and
 * then reused. As a result, the activity and all three fragments receive one presenter, and the
 * list fragment draws its list and adapter from the same cached providers handed to the presenter
 * factory.
 */
package com.renraren.tracking.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideDivingServiceDataFactory;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideLayoutManagerFactory;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideLoadDialogFactory;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideRvDecorationFactory;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideUsedCarAdapterFactory;
import com.renraren.tracking.di.module.DivingSchoolModule_ProvideUsedListDataFactory;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;
import com.renraren.tracking.mvp.model.DivingSchoolModel;
import com.renraren.tracking.mvp.model.DivingSchoolModel_Factory;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.DivingSchoolActivity;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolFragment;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolListFragment;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolListFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for DivingSchoolComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDivingSchoolComponent implements DivingSchoolComponent {
  // None of the six AppComponent providers, from here through appManagerProvider, caches anything;
  // each get() asks the AppComponent again, so how long those objects live is decided there.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Built from the repository manager, Gson and Application providers; DoubleCheck makes the first
  // get() create the model and every later get() return that same object.
  private Provider<DivingSchoolModel> divingSchoolModelProvider;

  // Returns the builder's view on every get(), so the dialog, layout manager, divider and
  // presenter factories all see one view.
  private Provider<DivingSchoolContract.View> viewProvider;

  private Provider<DivingServiceResult> provideDivingServiceDataProvider;

  private Provider<QMUITipDialog> provideLoadDialogProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecycleViewDivider> provideRvDecorationProvider;

  // One cached list: the adapter factory, the presenter factory and
  // DivingSchoolListFragment.mSchoolList all draw from this provider, so they all get the same
  // List object.
  private Provider<List<DivingSchoolListResult>> provideUsedListDataProvider;

  private Provider<DivingSchoolAdapter> provideUsedCarAdapterProvider;

  // Read by all four inject paths; the first read builds the presenter, and later reads return it.
  private Provider<DivingSchoolPresenter> divingSchoolPresenterProvider;

  // Private, so only Builder.build() creates instances, and by then view and appComponent have
  // passed the null checks.
  private DaggerDivingSchoolComponent(AppComponent appComponentParam, DivingSchoolContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Each call returns a fresh Builder; builders share no state.
  public static DivingSchoolComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: a factory receives the current value of each provider field, so a field must be
  // assigned before any line that passes it on, or the factory would hold null. The presenter
  // comes last because it depends on most of the others.
  private void initialize(final AppComponent appComponentParam,
      final DivingSchoolContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Only providers are passed here, so nothing is fetched from the AppComponent until the model
    // is first requested.
    this.divingSchoolModelProvider = DoubleCheck.provider(DivingSchoolModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already non-null view so it can be passed to factories the same way as any other
    // dependency.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideDivingServiceDataProvider = DoubleCheck.provider(DivingSchoolModule_ProvideDivingServiceDataFactory.create());
    // The dialog, layout manager and divider are each built from the view on their first get(),
    // which in this class happens only in injectDivingSchoolListFragment.
    this.provideLoadDialogProvider = DoubleCheck.provider(DivingSchoolModule_ProvideLoadDialogFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(DivingSchoolModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideRvDecorationProvider = DoubleCheck.provider(DivingSchoolModule_ProvideRvDecorationFactory.create(viewProvider));
    this.provideUsedListDataProvider = DoubleCheck.provider(DivingSchoolModule_ProvideUsedListDataFactory.create());
    // Must follow the list assignment above; the adapter factory is handed the cached list
    // provider, not a new list.
    this.provideUsedCarAdapterProvider = DoubleCheck.provider(DivingSchoolModule_ProvideUsedCarAdapterFactory.create(provideUsedListDataProvider));
    // Takes nine providers. The raw cast drops the model provider's type argument to fit the
    // factory's parameter, which the class-level unchecked and rawtypes suppression covers.
    this.divingSchoolPresenterProvider = DoubleCheck.provider(DivingSchoolPresenter_Factory.create((Provider) divingSchoolModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideDivingServiceDataProvider, provideUsedListDataProvider, provideUsedCarAdapterProvider));
  }

  // Each public inject method only forwards to a private helper that sets the fields.
  @Override
  public void inject(DivingSchoolActivity activity) {
    injectDivingSchoolActivity(activity);
  }

  @Override
  public void inject(DivingSchoolFragment fragment) {
    injectDivingSchoolFragment(fragment);
  }

  @Override
  public void inject(DivingSchoolDetailFragment fragment) {
    injectDivingSchoolDetailFragment(fragment);
  }

  @Override
  public void inject(DivingSchoolListFragment fragment) {
    injectDivingSchoolListFragment(fragment);
  }

  private DivingSchoolActivity injectDivingSchoolActivity(DivingSchoolActivity instance) {
    // If the activity is injected first, this get() builds the presenter; a fragment injected
    // later by the same component receives the identical object.
    BaseActivity_MembersInjector.injectMPresenter(instance, divingSchoolPresenterProvider.get());
    return instance;
  }

  private DivingSchoolFragment injectDivingSchoolFragment(DivingSchoolFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, divingSchoolPresenterProvider.get());
    // mDivingResult is the same cached DivingServiceResult whose provider the presenter factory
    // also received.
    DivingSchoolFragment_MembersInjector.injectMDivingResult(instance, provideDivingServiceDataProvider.get());
    return instance;
  }

  private DivingSchoolDetailFragment injectDivingSchoolDetailFragment(DivingSchoolDetailFragment instance) {
    // The detail fragment receives only the shared presenter and nothing else from this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, divingSchoolPresenterProvider.get());
    return instance;
  }

  private DivingSchoolListFragment injectDivingSchoolListFragment(DivingSchoolListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, divingSchoolPresenterProvider.get());
    // Each DivingSchoolListFragment injected by one component gets the same cached list, adapter,
    // divider, layout manager and dialog. A second component built for another view gets its own
    // set.
    DivingSchoolListFragment_MembersInjector.injectMSchoolList(instance, provideUsedListDataProvider.get());
    DivingSchoolListFragment_MembersInjector.injectMDivingSchoolAdapter(instance, provideUsedCarAdapterProvider.get());
    DivingSchoolListFragment_MembersInjector.injectMRecycleViewDivider(instance, provideRvDecorationProvider.get());
    DivingSchoolListFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    DivingSchoolListFragment_MembersInjector.injectMQMUITipDialog(instance, provideLoadDialogProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(); setters may be called in any order, and a
  // repeated call replaces the earlier value.
  private static final class Builder implements DivingSchoolComponent.Builder {
    private DivingSchoolContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DivingSchoolContract.View view) {
      // A null view is rejected here at once with a NullPointerException, rather than later at
      // build().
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
    public DivingSchoolComponent build() {
      Preconditions.checkBuilderRequirement(view, DivingSchoolContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call creates a new component. Two builds from one builder share the view and
      // AppComponent but none of the cached objects.
      return new DaggerDivingSchoolComponent(appComponent, view);
    }
  }

  // Each adapter below holds the AppComponent and forwards get() to one of its methods, with no
  // caching.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws a NullPointerException carrying the message
      // instead of passing null into a factory.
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
