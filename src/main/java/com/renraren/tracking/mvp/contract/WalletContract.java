/*
 * Contract for the wallet screens. The Model loads user info and coupon counts, creates a recharge
 * order, and pages expenses and coupons. It also loads coupon types and merchant details. The View
 * receives user info and merchant details.
 */
package com.renraren.tracking.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.bean.PayOrderResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;

import io.reactivex.Observable;

import java.util.List;

public interface WalletContract {
  interface Model extends IModel {

    Observable<BaseResponse<LoginResult>> requestUserInfo();

    /**
     * couponType is a boxed Integer and may be null.
     */
    Observable<BaseResponse<MyCouponsNumberResult>> getMyCouponsNumber(int userId, Integer couponType);

    /**
     * Both the amount and the channel are ints.
     */
    Observable<BaseResponse<PayOrderResult>> requestRechargeResult(int rechargePayMoney, int channel);

    Observable<BaseResponse<List<CouponsTypeResult>>> requestCouponsTypeList();

    /**
     * Expenses page by a single currentPage index, while requestMyCouponsList takes a start index
     * and a page size.
     */
    Observable<BaseResponse<BaseList<ExpenseDetailResult>>> requestExpenseList(int currentPage);

    Observable<BaseResponse<BaseList<MyCouponsListResult>>> requestMyCouponsList(int type, int Status, int coursePreStartIndex, int pageSize);

    Observable<BaseResponse<MerchantDetailResult>> requestMerchantDetailData(int merchantId);
  }

  interface View extends IView {
    Activity getContextImp();

    void onGetUserInfo(LoginResult loginResult);

    void onGetMerchantDetail(MerchantDetailResult result);
  }
}
