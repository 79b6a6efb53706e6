/*
 * Looks up the used-car list screen's views by resource id and stores each one, cast to its
 * declared type, in the matching field of the given fragment. It routes clicks on six of those
 * views to the fragment's single onViewClicked handler and loads the sort-option string array into
 * mSortStrings. The six clickable views are also kept here so that unbind can detach their
 * listeners. unbind works once per instance: it nulls the fragment's view fields, removes the
 * click listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UsedCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private UsedCarFragment target;

  /**
   * The clickable views are held separately from the fragment's fields so unbind can still reach
   * them after it has nulled those fields.
   */
  private View addressClickView;

  private View sellCarsClickView;

  private View selectedBrandClickView;

  private View selectedPriceClickView;

  private View selectedSortClickView;

  private View selectedScreenClickView;

  /**
   * Each quoted description string names the field and, where present, the handler, and only feeds
   * the library's error message when a required id is absent from source or has the wrong type.
   */
  @UiThread
  public UsedCarFragment_ViewBinding(final UsedCarFragment target, View source) {
    this.target = target;

    View view;
    target.mQtbMine = Utils.findRequiredViewAsType(source, R.id.qtb_mine, "field 'mQtbMine'", LinearLayout.class);
    // For a clickable view the lookup happens once, and the same instance is both cast into the
    // field and given the listener, so the field and the click source are always the same view.
    view = Utils.findRequiredView(source, R.id.tv_used_car_address, "field 'tvUsedCarAddress' and method 'onViewClicked'");
    target.tvUsedCarAddress = Utils.castView(view, R.id.tv_used_car_address, "field 'tvUsedCarAddress'", TextView.class);
    addressClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // released, so a quick double tap normally reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the fragment must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.etUsedCarSearch = Utils.findRequiredViewAsType(source, R.id.et_used_car_search, "field 'etUsedCarSearch'", EditText.class);
    target.tvUsedCarSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_used_car_search_hint, "field 'tvUsedCarSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_used_car_sell_cars, "field 'ivUsedCarSellCars' and method 'onViewClicked'");
    target.ivUsedCarSellCars = Utils.castView(view, R.id.iv_used_car_sell_cars, "field 'ivUsedCarSellCars'", ImageView.class);
    sellCarsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsedCarSelectedBrand = Utils.findRequiredViewAsType(source, R.id.tv_used_car_selected_brand, "field 'tvUsedCarSelectedBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_used_car_selected_brand, "field 'rlUsedCarSelectedBrand' and method 'onViewClicked'");
    target.rlUsedCarSelectedBrand = Utils.castView(view, R.id.rl_used_car_selected_brand, "field 'rlUsedCarSelectedBrand'", RelativeLayout.class);
    selectedBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsedCarSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_car_selected_price, "field 'tvUsedCarSelectedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_used_car_selected_price, "field 'rlUsedCarSelectedPrice' and method 'onViewClicked'");
    target.rlUsedCarSelectedPrice = Utils.castView(view, R.id.rl_used_car_selected_price, "field 'rlUsedCarSelectedPrice'", RelativeLayout.class);
    selectedPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsedCarSelectedSort = Utils.findRequiredViewAsType(source, R.id.tv_used_car_selected_sort, "field 'tvUsedCarSelectedSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_used_car_selected_sort, "field 'rlUsedCarSelectedSort' and method 'onViewClicked'");
    target.rlUsedCarSelectedSort = Utils.castView(view, R.id.rl_used_car_selected_sort, "field 'rlUsedCarSelectedSort'", RelativeLayout.class);
    selectedSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsedCarSelectedScreen = Utils.findRequiredViewAsType(source, R.id.tv_used_car_selected_screen, "field 'tvUsedCarSelectedScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_used_car_selected_screen, "field 'rlUsedCarSelectedScreen' and method 'onViewClicked'");
    target.rlUsedCarSelectedScreen = Utils.castView(view, R.id.rl_used_car_selected_screen, "field 'rlUsedCarSelectedScreen'", RelativeLayout.class);
    selectedScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUsedCar = Utils.findRequiredViewAsType(source, R.id.rv_used_car, "field 'rvUsedCar'", RecyclerView.class);
    target.srlUsedCar = Utils.findRequiredViewAsType(source, R.id.srl_used_car, "field 'srlUsedCar'", SmartRefreshLayout.class);

    // The array is read through the source view's context, so the strings follow that context's
    // current resource configuration.
    Context context = source.getContext();
    target.mSortStrings = context.getResources().getStringArray(R.array.used_car_sort_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarFragment target = this.target;
    // Guards against a second unbind; nothing below it runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails fast at the check above.
    this.target = null;

    target.mQtbMine = null;
    target.tvUsedCarAddress = null;
    target.etUsedCarSearch = null;
    target.tvUsedCarSearchHint = null;
    target.ivUsedCarSellCars = null;
    target.tvUsedCarSelectedBrand = null;
    target.rlUsedCarSelectedBrand = null;
    target.tvUsedCarSelectedPrice = null;
    target.rlUsedCarSelectedPrice = null;
    target.tvUsedCarSelectedSort = null;
    target.rlUsedCarSelectedSort = null;
    target.tvUsedCarSelectedScreen = null;
    target.rlUsedCarSelectedScreen = null;
    target.rvUsedCar = null;
    target.srlUsedCar = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment; the view reference is then released as well.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    sellCarsClickView.setOnClickListener(null);
    sellCarsClickView = null;
    selectedBrandClickView.setOnClickListener(null);
    selectedBrandClickView = null;
    selectedPriceClickView.setOnClickListener(null);
    selectedPriceClickView = null;
    selectedSortClickView.setOnClickListener(null);
    selectedSortClickView = null;
    selectedScreenClickView.setOnClickListener(null);
    selectedScreenClickView = null;
  }
}
