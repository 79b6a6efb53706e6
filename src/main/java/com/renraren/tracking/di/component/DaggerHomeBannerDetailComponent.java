/*
 * Assembles the banner-detail screen's objects for one HomeBannerDetailContract.View. The builder
 * collects the view and an AppComponent, build() creates the component, and initialize() links
 * providers that the three inject methods read. App-wide services are forwarded from the
 * AppComponent on each request, while the model, the loading dialog, the coupon list, its adapter
 * and the presenter are created once per component on first use and then reused. The activity and
 * both fragments receive one presenter, and BannerCouponsFragment draws its list and adapter from
 * the same providers the presenter factory was given.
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
import com.renraren.tracking.di.module.HomeBannerDetailModule_ProvideCouponsAdapterFactory;
import com.renraren.tracking.di.module.HomeBannerDetailModule_ProvideCouponsListFactory;
import com.renraren.tracking.di.module.HomeBannerDetailModule_ProvideLoadDialogFactory;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;
import com.renraren.tracking.mvp.model.HomeBannerDetailModel;
import com.renraren.tracking.mvp.model.HomeBannerDetailModel_Factory;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.fragment.BannerCouponsFragment;
import com.renraren.tracking.mvp.ui.fragment.BannerCouponsFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.BannerDetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for HomeBannerDetailComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeBannerDetailComponent implements HomeBannerDetailComponent {
  // The six AppComponent providers, ending with appManagerProvider, hold no objects themselves;
  // each get() goes back to the AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached after the first get(); built from the repository manager, Gson and Application
  // providers.
  private Provider<HomeBannerDetailModel> homeBannerDetailModelProvider;

  private Provider<HomeBannerDetailContract.View> viewProvider;

  private Provider<QMUITipDialog> provideLoadDialogProvider;

  // The single cached coupon list, shared by the adapter factory, the presenter factory and
  // BannerCouponsFragment.mCouponsList.
  private Provider<List<CouponsActivityResult>> provideCouponsListProvider;

  private Provider<BannerCouponsActAdapter> provideCouponsAdapterProvider;

  private Provider<HomeBannerDetailPresenter> homeBannerDetailPresenterProvider;

  // Reached only through Builder.build(), after both inputs have passed their checks.
  private DaggerHomeBannerDetailComponent(AppComponent appComponentParam, HomeBannerDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static HomeBannerDetailComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the line that hands it to a factory; moving the list
  // assignment below the adapter line would give the adapter factory a null provider.
  private void initialize(final AppComponent appComponentParam,
      final HomeBannerDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.homeBannerDetailModelProvider = DoubleCheck.provider(HomeBannerDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped once and reused by the dialog and presenter factories.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Built from the view on first get(); only injectBannerCouponsFragment asks for it in this
    // class.
    this.provideLoadDialogProvider = DoubleCheck.provider(HomeBannerDetailModule_ProvideLoadDialogFactory.create(viewProvider));
    this.provideCouponsListProvider = DoubleCheck.provider(HomeBannerDetailModule_ProvideCouponsListFactory.create());
    // Receives the cached list provider, so the adapter is tied to the same list instance that is
    // injected into the fragment.
    this.provideCouponsAdapterProvider = DoubleCheck.provider(HomeBannerDetailModule_ProvideCouponsAdapterFactory.create(provideCouponsListProvider));
    // The presenter factory takes the adapter provider before the list provider, the opposite of
    // the field order. The raw cast on the model provider is what the class-level unchecked and
    // rawtypes suppression covers.
    this.homeBannerDetailPresenterProvider = DoubleCheck.provider(HomeBannerDetailPresenter_Factory.create((Provider) homeBannerDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideCouponsAdapterProvider, provideCouponsListProvider));
  }

  // Each inject method forwards to a private helper that sets the fields.
  @Override
  public void inject(HomeBannerDetailActivity activity) {
    injectHomeBannerDetailActivity(activity);
  }

  @Override
  public void inject(BannerDetailFragment fragment) {
    injectBannerDetailFragment(fragment);
  }

  @Override
  public void inject(BannerCouponsFragment fragment) {
    injectBannerCouponsFragment(fragment);
  }

  private HomeBannerDetailActivity injectHomeBannerDetailActivity(HomeBannerDetailActivity instance) {
    // The first of the three inject paths to run builds the presenter; the other two then receive
    // that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, homeBannerDetailPresenterProvider.get());
    return instance;
  }

  private BannerDetailFragment injectBannerDetailFragment(BannerDetailFragment instance) {
    // BannerDetailFragment receives only the shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeBannerDetailPresenterProvider.get());
    return instance;
  }

  private BannerCouponsFragment injectBannerCouponsFragment(BannerCouponsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeBannerDetailPresenterProvider.get());
    // Each BannerCouponsFragment injected by one component gets the same dialog, list and adapter.
    // A separately built component has its own set.
    BannerCouponsFragment_MembersInjector.injectMTipDialog(instance, provideLoadDialogProvider.get());
    BannerCouponsFragment_MembersInjector.injectMCouponsList(instance, provideCouponsListProvider.get());
    BannerCouponsFragment_MembersInjector.injectMCouponsActAdapter(instance, provideCouponsAdapterProvider.get());
    return instance;
  }

  // Stores the view and AppComponent until build(); a second call to either setter overwrites the
  // first value.
  private static final class Builder implements HomeBannerDetailComponent.Builder {
    private HomeBannerDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeBannerDetailContract.View view) {
      // Fails fast with a NullPointerException on a null view, before build() is reached.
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
    public HomeBannerDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeBannerDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates a new component with fresh caches, even when it comes from the same
      // builder.
      return new DaggerHomeBannerDetailComponent(appComponent, view);
    }
  }

  // The adapters below forward each get() to the matching AppComponent method.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws a NullPointerException with this
      // message.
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
