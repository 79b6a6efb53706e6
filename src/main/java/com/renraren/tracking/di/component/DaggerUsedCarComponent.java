/*
 * Builds the object graph for the used-car screens and injects it into three activities and five
 * fragments. A Builder takes the screen's view and the app-wide AppComponent, and initialize()
 * then links every provider in dependency order without creating anything. Each screen-level
 * object is built on its first get() and reused by every later injection from the same component:
 * the model, dialog, layout manager, divider, lists, adapters, RxPermissions, character parser and
 * presenter. As a result, all eight screens injected through one component share a single
 * presenter and the same lists. App-wide services are fetched from AppComponent on each request.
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
import com.renraren.tracking.di.module.UsedCarModule_ProvideCharacterParserFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideLayoutManagerFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideLoadDialogFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideRvDecorationFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideRxPermissionFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedBrandListDataFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarAdapterFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarModelAdapterFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarModelDataFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarPriceListFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarRightAdapterFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedCarilterMultipleItemListFactory;
import com.renraren.tracking.di.module.UsedCarModule_ProvideUsedListDataFactory;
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
import com.renraren.tracking.mvp.model.UsedCarModel_Factory;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.ApplySellUsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.SellUsedCarFragment;
import com.renraren.tracking.mvp.ui.fragment.SellUsedCarFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandSortFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandSortFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.UsedCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.UsedCarHigherFilterFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarHigherFilterFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for UsedCarComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUsedCarComponent implements UsedCarComponent {
  // These six fields wrap AppComponent accessors and are not memoized here; only the model built
  // from three of them is.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized model built from the repository manager, Gson and Application. Only the presenter
  // factory receives it.
  private Provider<UsedCarModel> usedCarModelProvider;

  // The view given to the builder. The dialog, layout manager, divider and RxPermissions factories
  // are built from it, so each of those depends on this one view.
  private Provider<UsedCarContract.View> viewProvider;

  // One tip dialog per component. It is injected into UsedCarFragment, UsedCarDetailActivity and
  // SellUsedCarFragment, and all three hold the same dialog object.
  private Provider<QMUITipDialog> provideLoadDialogProvider;

  // Created once from the view. UsedCarFragment and UsedCarHigherFilterFragment each receive this
  // same LayoutManager when injected by one component.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecycleViewDivider> provideRvDecorationProvider;

  // The main used-car list. The adapter factory, the presenter and UsedCarFragment all reach this
  // one list object.
  private Provider<List<UsedCarResult>> provideUsedListDataProvider;

  private Provider<UsedCarAdapter> provideUsedCarAdapterProvider;

  // Created from the view on first use; only UsedCarDetailActivity is injected with it.
  private Provider<RxPermissions> provideRxPermissionProvider;

  // The brand list and the character parser below reach only the presenter; no injector here sets
  // them on a screen.
  private Provider<List<UsedCarBrandResult>> provideUsedBrandListDataProvider;

  private Provider<CharacterParser> provideCharacterParserProvider;

  // Shared between the model adapter's factory, the presenter and UsedCarBrandSortFragment.
  private Provider<List<UsedCarModelResult>> provideUsedCarModelDataProvider;

  private Provider<UsedCarBrandModelAdapter> provideUsedCarModelAdapterProvider;

  // The only list not handed to the presenter; it reaches UsedCarFragment alone.
  private Provider<List<UsedCarPriceBean>> provideUsedCarPriceListProvider;

  // Filter item list shared by the right filter adapter's factory, the presenter and
  // UsedCarHigherFilterFragment.
  private Provider<List<UsedCarFilterMultipleItem>> provideUsedCarilterMultipleItemListProvider;

  private Provider<UsedCarRightFilterAdapter> provideUsedCarRightAdapterProvider;

  // Memoized presenter. Every injector calls get() on it, so all screens injected through this
  // component hold one presenter.
  private Provider<UsedCarPresenter> usedCarPresenterProvider;

  // Private; only Builder.build() reaches it, after both inputs have been checked.
  private DaggerUsedCarComponent(AppComponent appComponentParam, UsedCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UsedCarComponent.Builder builder() {
    return new Builder();
  }

  // Only links providers. Nothing is constructed until the first injector asks for an object.
  private void initialize(final AppComponent appComponentParam,
      final UsedCarContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.usedCarModelProvider = DoubleCheck.provider(UsedCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory already returns the one instance passed in, so it needs no DoubleCheck. It
    // must be assigned before the four view-based factories below capture it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLoadDialogProvider = DoubleCheck.provider(UsedCarModule_ProvideLoadDialogFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(UsedCarModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideRvDecorationProvider = DoubleCheck.provider(UsedCarModule_ProvideRvDecorationFactory.create(viewProvider));
    this.provideUsedListDataProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedListDataFactory.create());
    // The list provider must be assigned first; if this line ran before it, the adapter factory
    // would capture null. The same ordering holds for the model adapter and the right filter
    // adapter below.
    this.provideUsedCarAdapterProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarAdapterFactory.create(provideUsedListDataProvider));
    this.provideRxPermissionProvider = DoubleCheck.provider(UsedCarModule_ProvideRxPermissionFactory.create(viewProvider));
    this.provideUsedBrandListDataProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedBrandListDataFactory.create());
    this.provideCharacterParserProvider = DoubleCheck.provider(UsedCarModule_ProvideCharacterParserFactory.create());
    this.provideUsedCarModelDataProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarModelDataFactory.create());
    this.provideUsedCarModelAdapterProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarModelAdapterFactory.create(provideUsedCarModelDataProvider));
    this.provideUsedCarPriceListProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarPriceListFactory.create());
    this.provideUsedCarilterMultipleItemListProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarilterMultipleItemListFactory.create());
    this.provideUsedCarRightAdapterProvider = DoubleCheck.provider(UsedCarModule_ProvideUsedCarRightAdapterFactory.create(provideUsedCarilterMultipleItemListProvider));
    // Receives fourteen providers rather than values. The raw Provider cast lets the concrete
    // model provider through despite its generic type, which is why the class suppresses rawtypes
    // and unchecked warnings. Because this is the last provider built, every provider it captures
    // is already assigned.
    this.usedCarPresenterProvider = DoubleCheck.provider(UsedCarPresenter_Factory.create((Provider) usedCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideUsedCarAdapterProvider, provideUsedListDataProvider, provideUsedBrandListDataProvider, provideCharacterParserProvider, provideUsedCarModelDataProvider, provideUsedCarModelAdapterProvider, provideUsedCarilterMultipleItemListProvider, provideUsedCarRightAdapterProvider));
  }

  // Each of the eight public inject overloads forwards to a private injector and drops its return
  // value. Which fields get set depends only on the argument's static type, since that type picks
  // the overload.
  @Override
  public void inject(UsedCarActivity activity) {
    injectUsedCarActivity(activity);
  }

  @Override
  public void inject(UsedCarFragment fragment) {
    injectUsedCarFragment(fragment);
  }

  @Override
  public void inject(UsedCarDetailActivity activity) {
    injectUsedCarDetailActivity(activity);
  }

  @Override
  public void inject(UsedCarBrandFragment fragment) {
    injectUsedCarBrandFragment(fragment);
  }

  @Override
  public void inject(UsedCarHigherFilterFragment fragment) {
    injectUsedCarHigherFilterFragment(fragment);
  }

  @Override
  public void inject(UsedCarBrandSortFragment fragment) {
    injectUsedCarBrandSortFragment(fragment);
  }

  @Override
  public void inject(ApplySellUsedCarActivity activity) {
    injectApplySellUsedCarActivity(activity);
  }

  @Override
  public void inject(SellUsedCarFragment fragment) {
    injectSellUsedCarFragment(fragment);
  }

  // UsedCarActivity receives only the presenter.
  private UsedCarActivity injectUsedCarActivity(UsedCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    return instance;
  }

  // Sets six fields after the presenter. The adapter and list set here are linked, because the
  // adapter's factory got this same list provider, so the fragment, adapter and presenter all
  // refer to one list.
  private UsedCarFragment injectUsedCarFragment(UsedCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    UsedCarFragment_MembersInjector.injectMLoadDialog(instance, provideLoadDialogProvider.get());
    UsedCarFragment_MembersInjector.injectMRecycleViewDivider(instance, provideRvDecorationProvider.get());
    UsedCarFragment_MembersInjector.injectMUsedCarAdapter(instance, provideUsedCarAdapterProvider.get());
    UsedCarFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    UsedCarFragment_MembersInjector.injectMUsedCarList(instance, provideUsedListDataProvider.get());
    UsedCarFragment_MembersInjector.injectMUsedCarPriceList(instance, provideUsedCarPriceListProvider.get());
    return instance;
  }

  // Besides the presenter, this activity receives the shared tip dialog and the RxPermissions
  // object built from the view.
  private UsedCarDetailActivity injectUsedCarDetailActivity(UsedCarDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    UsedCarDetailActivity_MembersInjector.injectMLoadDialog(instance, provideLoadDialogProvider.get());
    UsedCarDetailActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionProvider.get());
    return instance;
  }

  // Only the presenter is set. The brand list and character parser stay with the presenter.
  private UsedCarBrandFragment injectUsedCarBrandFragment(UsedCarBrandFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    return instance;
  }

  // The filter list injected here is the one the right filter adapter's factory received. The
  // layout manager is the same object UsedCarFragment gets from this component.
  private UsedCarHigherFilterFragment injectUsedCarHigherFilterFragment(UsedCarHigherFilterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    UsedCarHigherFilterFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    UsedCarHigherFilterFragment_MembersInjector.injectMFilterMultipleList(instance, provideUsedCarilterMultipleItemListProvider.get());
    UsedCarHigherFilterFragment_MembersInjector.injectMUsedCarRightFilterAdapter(instance, provideUsedCarRightAdapterProvider.get());
    return instance;
  }

  // Receives the model list and the adapter whose factory was given that list's provider, so both
  // refer to one list object.
  private UsedCarBrandSortFragment injectUsedCarBrandSortFragment(UsedCarBrandSortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    UsedCarBrandSortFragment_MembersInjector.injectMUsedCarModelList(instance, provideUsedCarModelDataProvider.get());
    UsedCarBrandSortFragment_MembersInjector.injectMBrandModelAdapter(instance, provideUsedCarModelAdapterProvider.get());
    return instance;
  }

  // Presenter only, shared with every other screen injected by this component.
  private ApplySellUsedCarActivity injectApplySellUsedCarActivity(ApplySellUsedCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    return instance;
  }

  // Receives the presenter plus the tip dialog that UsedCarFragment and UsedCarDetailActivity also
  // hold.
  private SellUsedCarFragment injectSellUsedCarFragment(SellUsedCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, usedCarPresenterProvider.get());
    SellUsedCarFragment_MembersInjector.injectMLoadDialog(instance, provideLoadDialogProvider.get());
    return instance;
  }

  private static final class Builder implements UsedCarComponent.Builder {
    private UsedCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UsedCarContract.View view) {
      // A null argument throws NullPointerException at once, before build() is reached.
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
    public UsedCarComponent build() {
      Preconditions.checkBuilderRequirement(view, UsedCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the app component first and the view second.
      return new DaggerUsedCarComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent accessor to Provider. The remaining nested classes follow the same
  // pattern for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: each get() asks the app component again, and a null answer throws
      // NullPointerException with this message.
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
