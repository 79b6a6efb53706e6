/*
 * Contract for the home screen. The Model loads banners, version info, the user's cars, user info,
 * new-package details and two single-string values. Each View callback receives one of those
 * results, and getCtx supplies a Context.
 */
package com.renraren.tracking.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<BannerResult>>> requestBannerList();

    /**
     * Takes the version string to compare; the presenter delivers the result through
     * onGetVersionResult.
     */
    Observable<BaseResponse<VersionCodeResult>> getVersionCode(String version);

    Observable<BaseResponse<List<MineCarResult>>> requestMyCarList();

    Observable<BaseResponse<LoginResult>> requestUserInfo();

    Observable<BaseResponse<NewPackageDetailResult>> getNewPackageDetail();

    /**
     * Both this and requestRescueCall return a bare String inside BaseResponse.
     */
    Observable<BaseResponse<String>> requestRefuelCode();

    Observable<BaseResponse<String>> requestRescueCall();
  }

  interface View extends IView {

    void onGetBannerList(List<BannerResult> result);

    void onGetVersionResult(VersionCodeResult versionCodeResult);

    void onGetMyCarList(List<MineCarResult> result);

    void onGetUserInfo(LoginResult result);

    void onGetNewPackageDetail(NewPackageDetailResult result);

    void onGetRequestRescueCall(String result);

    Context getCtx();
  }
}
