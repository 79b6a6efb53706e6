/*
 * Connects OrderDetailFragment's annotated view fields to the views in its inflated layout and
 * releases them again. The constructor looks up each field's id in the source view and assigns the
 * cast result straight onto the fragment. unbind reverses this by nulling the same thirteen
 * fields. The binding keeps its target so that unbind can succeed only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.ui.widget.normal.HorizontalMessageWidget;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it becomes null once unbind has run.
   */
  private OrderDetailFragment target;

  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // the layout or the view has another type. A layout that drops one of these ids therefore
    // fails at binding time rather than later in initData.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_order_detail, "field 'mTopBar'", QMUITopBar.class);
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_type, "field 'mTypeIv'", ImageView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type, "field 'mTypeTv'", TextView.class);
    target.mTypeTV2 = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type2, "field 'mTypeTV2'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_shop, "field 'mShopName'", HorizontalMessageWidget.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'mPriceTv'", HorizontalMessageWidget.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'mTimeTv'", HorizontalMessageWidget.class);
    target.mLincenseTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_license, "field 'mLincenseTv'", HorizontalMessageWidget.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_number, "field 'mNumberTv'", HorizontalMessageWidget.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'mStatusTv'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLinearLayout'", LinearLayout.class);
    target.mCancleBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_cancel_order, "field 'mCancleBtn'", QMUIRoundButton.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_finish_order, "field 'mFinishBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.mTopBar = null;
    target.mTypeIv = null;
    target.mTypeTv = null;
    target.mTypeTV2 = null;
    target.mShopName = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
    target.mLincenseTv = null;
    target.mNumberTv = null;
    target.mStatusTv = null;
    target.mLinearLayout = null;
    target.mCancleBtn = null;
    target.mFinishBtn = null;
  }
}
