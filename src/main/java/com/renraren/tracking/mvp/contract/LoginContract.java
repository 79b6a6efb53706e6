/*
 * Contract for phone-code login, registration, password recovery and phone or password changes.
 * Every outcome reaches the View through a single dialog method.
 */
package com.renraren.tracking.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;

import io.reactivex.Observable;

public interface LoginContract {
  interface Model extends IModel {
    Observable<BaseResponse<LoginResult>> requestPhoneCode(String phone);

    /**
     * Registration and forgetPassword take a parameter named encryptPassword, while requestLogin
     * takes pwd.
     */
    Observable<BaseResponse<LoginResult>> requestRegister(String phone, String code, String encryptPassword);

    Observable<BaseResponseStr> forgetPassword(String phone, String code, String encryptPassword);

    Observable<BaseResponse<LoginResult>> requestLogin(String phone, String pwd);

    Observable<BaseResponseStr> resetPhone(String phone, String code);

    Observable<BaseResponseStr> resetPassword(String oldPassword, String newPassword);

  }

  interface View extends IView {
    /**
     * The View has no result callbacks, so the presenter reports success or failure through this
     * message-and-flag dialog.
     */
    void showQMUITipDialog(String msg,int flag);
  }
}
