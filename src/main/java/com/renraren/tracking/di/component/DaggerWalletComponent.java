/*
 * Wires the wallet feature's objects and injects them into WalletActivity and five fragments:
 * recharge, wallet, voucher, coupon list and expense detail. The Builder gathers the view and
 * AppComponent, and initialize() links providers in dependency order. Each wallet object is made
 * on first get() and reused afterwards: the model, the three lists with their adapters, the coupon
 * count result and the presenter. Screens injected through one component therefore share one
 * presenter and the same list objects; for example, VoucherFragment and MyCouponsListFragment
 * receive the identical coupon list. App-wide services are re-read from AppComponent on each
 * request.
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
import com.renraren.tracking.di.module.WalletModule_ProvideCouponsTypeAdapterFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideCouponsTypeListFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideExpenseAdapterFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideExpenseListFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideMyCouponsAdapterFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideMyCouponsListFactory;
import com.renraren.tracking.di.module.WalletModule_ProvideNumberResultFactory;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.model.WalletModel;
import com.renraren.tracking.mvp.model.WalletModel_Factory;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.mvp.presenter.WalletPresenter_Factory;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.renraren.tracking.mvp.ui.fragment.ExpenseDetailFragment;
import com.renraren.tracking.mvp.ui.fragment.ExpenseDetailFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.MyCouponsListFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCouponsListFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.RechargeFragment;
import com.renraren.tracking.mvp.ui.fragment.VoucherFragment;
import com.renraren.tracking.mvp.ui.fragment.VoucherFragment_MembersInjector;
import com.renraren.tracking.mvp.ui.fragment.WalletFragment;
import com.renraren.tracking.mvp.ui.fragment.WalletFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-kept in place of the class Dagger generates for WalletComponent. Every @ActivityScope
 * binding goes through DoubleCheck: one instance per built component, shared by the presenter
 * and all injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletComponent implements WalletComponent {
  // These six wrappers are not memoized; they ask AppComponent on every get().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Built once from the repository manager, Gson and Application, and passed only to the presenter
  // factory.
  private Provider<WalletModel> walletModelProvider;

  // Holds the builder's view. In this component only the presenter factory uses it.
  private Provider<WalletContract.View> viewProvider;

  // Expense list shared by the expense adapter's factory, the presenter and ExpenseDetailFragment.
  private Provider<List<ExpenseDetailResult>> provideExpenseListProvider;

  private Provider<ExpenseDetailAdapter> provideExpenseAdapterProvider;

  // Coupon type list, reached by its adapter's factory, the presenter and WalletFragment.
  private Provider<List<CouponsTypeResult>> provideCouponsTypeListProvider;

  private Provider<CouponsTypeAdapter> provideCouponsTypeAdapterProvider;

  // A single result object rather than a list. It is shared by the presenter and
  // MyCouponsListFragment, so both refer to one object.
  private Provider<MyCouponsNumberResult> provideNumberResultProvider;

  // Coupon list with four consumers: its adapter's factory, the presenter, VoucherFragment and
  // MyCouponsListFragment.
  private Provider<List<MyCouponsListResult>> provideMyCouponsListProvider;

  // Injected into VoucherFragment and handed to the presenter. MyCouponsListFragment gets the list
  // but not this adapter.
  private Provider<MyCouponsAdapter> provideMyCouponsAdapterProvider;

  // Memoized, so every injector's get() returns this same presenter.
  private Provider<WalletPresenter> walletPresenterProvider;

  // Private; only Builder.build() calls it, after both inputs have been checked.
  private DaggerWalletComponent(AppComponent appComponentParam, WalletContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WalletComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final WalletContract.View viewParam) {
    // Nothing is created yet; these lines only store wrappers that read the app component when
    // asked.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.walletModelProvider = DoubleCheck.provider(WalletModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Each list provider is assigned just before the adapter provider built from it. Swapping a
    // pair would let the adapter factory capture null instead of the list provider.
    this.provideExpenseListProvider = DoubleCheck.provider(WalletModule_ProvideExpenseListFactory.create());
    this.provideExpenseAdapterProvider = DoubleCheck.provider(WalletModule_ProvideExpenseAdapterFactory.create(provideExpenseListProvider));
    this.provideCouponsTypeListProvider = DoubleCheck.provider(WalletModule_ProvideCouponsTypeListFactory.create());
    this.provideCouponsTypeAdapterProvider = DoubleCheck.provider(WalletModule_ProvideCouponsTypeAdapterFactory.create(provideCouponsTypeListProvider));
    // Needs no other provider, so its place in the order is free as long as it comes before the
    // presenter.
    this.provideNumberResultProvider = DoubleCheck.provider(WalletModule_ProvideNumberResultFactory.create());
    this.provideMyCouponsListProvider = DoubleCheck.provider(WalletModule_ProvideMyCouponsListFactory.create());
    this.provideMyCouponsAdapterProvider = DoubleCheck.provider(WalletModule_ProvideMyCouponsAdapterFactory.create(provideMyCouponsListProvider));
    // Takes thirteen providers, passed as providers rather than values. The raw cast lets the
    // concrete model provider through and is why rawtypes and unchecked warnings are suppressed.
    this.walletPresenterProvider = DoubleCheck.provider(WalletPresenter_Factory.create((Provider) walletModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideExpenseListProvider, provideExpenseAdapterProvider, provideCouponsTypeListProvider, provideCouponsTypeAdapterProvider, provideMyCouponsListProvider, provideMyCouponsAdapterProvider, provideNumberResultProvider));
  }

  // Each of the six inject overloads forwards to a private injector whose return value is
  // discarded.
  @Override
  public void inject(RechargeFragment fragment) {
    injectRechargeFragment(fragment);
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  @Override
  public void inject(WalletFragment fragment) {
    injectWalletFragment(fragment);
  }

  @Override
  public void inject(VoucherFragment fragment) {
    injectVoucherFragment(fragment);
  }

  @Override
  public void inject(MyCouponsListFragment fragment) {
    injectMyCouponsListFragment(fragment);
  }

  @Override
  public void inject(ExpenseDetailFragment fragment) {
    injectExpenseDetailFragment(fragment);
  }

  // The recharge fragment receives only the presenter.
  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    return instance;
  }

  // The activity gets the same presenter as the fragments injected by this component.
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    return instance;
  }

  // The adapter and list come from linked providers, because the adapter factory was given this
  // same list provider.
  private WalletFragment injectWalletFragment(WalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    WalletFragment_MembersInjector.injectMCouponsTypeAdapter(instance, provideCouponsTypeAdapterProvider.get());
    WalletFragment_MembersInjector.injectMCouponsTypeList(instance, provideCouponsTypeListProvider.get());
    return instance;
  }

  // Shares the coupon list with MyCouponsListFragment and the adapter with the presenter.
  private VoucherFragment injectVoucherFragment(VoucherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    VoucherFragment_MembersInjector.injectMCouponsList(instance, provideMyCouponsListProvider.get());
    VoucherFragment_MembersInjector.injectMCouponsAdapter(instance, provideMyCouponsAdapterProvider.get());
    return instance;
  }

  // Gets the coupon list and the count result, the same objects whose providers the presenter
  // received.
  private MyCouponsListFragment injectMyCouponsListFragment(MyCouponsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    MyCouponsListFragment_MembersInjector.injectMCouponsList(instance, provideMyCouponsListProvider.get());
    MyCouponsListFragment_MembersInjector.injectMCouponsNumberData(instance, provideNumberResultProvider.get());
    return instance;
  }

  // Receives the expense list and the adapter whose factory got that list's provider; both are
  // shared with the presenter.
  private ExpenseDetailFragment injectExpenseDetailFragment(ExpenseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, walletPresenterProvider.get());
    ExpenseDetailFragment_MembersInjector.injectMDetailResults(instance, provideExpenseListProvider.get());
    ExpenseDetailFragment_MembersInjector.injectMAdapter(instance, provideExpenseAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements WalletComponent.Builder {
    private WalletContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WalletContract.View view) {
      // Rejects null at once with NullPointerException.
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
    public WalletComponent build() {
      Preconditions.checkBuilderRequirement(view, WalletContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the app component before the view.
      return new DaggerWalletComponent(appComponent, view);
    }
  }

  // Same pattern as the five classes below: each turns one AppComponent accessor into a Provider.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message on each get();
      // no result is cached.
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
