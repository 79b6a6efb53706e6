/*
 * Binds the detail screen's top bar and image view from the fragment's inflated view into its
 * fields, and nulls them again on unbind. A missing view or one of the wrong type makes the
 * constructor throw, and calling unbind twice throws because target is cleared on the first call.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class BannerDetailFragment_ViewBinding implements Unbinder {
  private BannerDetailFragment target;

  @UiThread
  public BannerDetailFragment_ViewBinding(BannerDetailFragment target, View source) {
    this.target = target;

    target.mQtbBannerDetail = Utils.findRequiredViewAsType(source, R.id.qtb_banner_detail, "field 'mQtbBannerDetail'", QMUITopBar.class);
    target.mIvBannerDetail = Utils.findRequiredViewAsType(source, R.id.iv_banner_detail, "field 'mIvBannerDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQtbBannerDetail = null;
    target.mIvBannerDetail = null;
  }
}
