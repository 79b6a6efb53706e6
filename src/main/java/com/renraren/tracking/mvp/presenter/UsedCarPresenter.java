/*
 * Drives the used-car screens. Each public method fetches data from the contract Model, and the
 * result either lands in an injected list whose adapter is then notified, or goes straight to a
 * View callback. Every request subscribes on the io scheduler, is bound to the view's lifecycle
 * and delivers onNext on the Android main thread, so the shared lists and adapters are only
 * changed there. Brand results are copied and tagged with a first letter before sorting, and
 * filter entries are grouped into sections for the right-hand filter adapter. A response counts as
 * success only when its code equals "0".
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;
import com.renraren.tracking.mvp.ui.widget.usedcar.PinyinComparator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UsedCarPresenter extends BasePresenter<UsedCarContract.Model, UsedCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    UsedCarAdapter mUsedCarAdapter;
    /**
     * Holds the cars for the list screen; getUsedCarList changes it in place rather than replacing
     * it, so any holder of this same instance sees the updates.
     */
    @Inject
    List<UsedCarResult> mUsedCarList;
    /**
     * Raw brand results collect here across fetches; filledData reads the whole list to build the
     * sorted copy.
     */
    @Inject
    List<UsedCarBrandResult> mUsedBrandDateList;
    @Inject
    CharacterParser mCharacterParser;
    /**
     * Model results for the chosen brand, appended to by each getUsedCaraModelList call.
     */
    @Inject
    List<UsedCarModelResult> mUsedCarModelList;
    @Inject
    UsedCarBrandModelAdapter mBrandModelAdapter;
    /**
     * Sections for the right-hand filter panel, filled by processMultipleData.
     */
    @Inject
    List<UsedCarFilterMultipleItem> mFilterMultipleList;
    @Inject
    UsedCarRightFilterAdapter mUsedCarRightFilterAdapter;

    /**
     * Created in the constructor rather than injected, so it exists even when field injection is
     * skipped.
     */
    private PinyinComparator mPinyinComparator;
    /**
     * Last sorted, letter-tagged copy of the brand list; it is replaced, not appended to, on each
     * brand fetch.
     */
    private List<UsedCarBrandResult> mUsedBrandSortList;

    @Inject
    public UsedCarPresenter(UsedCarContract.Model model, UsedCarContract.View rootView) {
        super(model, rootView);
        mPinyinComparator = new PinyinComparator();
    }

    /**
     * 获取二手车列表
     *
     * @param request
     */
    public void getUsedCarList(UsedCarListRequest request) {
        // doOnSubscribe sits after subscribeOn, so showLoading runs on the calling thread before
        // the work moves to io. observeOn moves onNext to the main thread, where the list and
        // adapter are touched, and doFinally hides the loading view after success, error or
        // disposal through the lifecycle binding. The other request methods repeat this chain.
        mModel.getUsedCarList(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<UsedCarResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<UsedCarResult>> response) {
                        // Only code "0" is success; any other code leaves the list and adapter
                        // untouched, and only the loading view is hidden.
                        if (response.getCode().equals("0")) {
                            int pages = response.getResult().getPages();
                            // Page 0 is a refresh, so old rows are dropped before new ones arrive;
                            // any other page number keeps them and appends.
                            if (request.getPageNo() == 0) {
                                mUsedCarList.clear();
                                mRootView.showMessage("refresh");
                            } else {
                                mRootView.showMessage("loadMore");
                            }
                            // Rows are added only while the requested page is below the reported
                            // page count. Example: with pages = 3, pageNo = 2 appends; pageNo = 3
                            // adds nothing and, being non-zero, calls killMyself. With pages = 0
                            // and pageNo = 0 the list is only cleared.
                            if (request.getPageNo() < pages) {
                                mUsedCarList.addAll(response.getResult().getDataList());
                            } else {
                                if (request.getPageNo() != 0) {
                                    mRootView.killMyself();
                                }
                            }
                            // Runs on every success, even when nothing was added, so a cleared
                            // list is redrawn empty.
                            mUsedCarAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取汽车品牌数据
     */
    public void getUsedCarBrandList() {
        mModel.getUsedCarBrandList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UsedCarBrandResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UsedCarBrandResult>> response) {
                        if (response.getCode().equals("0")) {
                            // Appends without clearing, so a second call feeds both responses'
                            // brands into filledData.
                            mUsedBrandDateList.addAll(response.getResult());
                            mUsedBrandSortList = filledData(mUsedBrandDateList);
                            // Sorting works on the copy, so mUsedBrandDateList keeps response
                            // order.
                            Collections.sort(mUsedBrandSortList, mPinyinComparator);
                            // The View receives the sorted copy; unlike the car list, no adapter
                            // is notified here.
                            mRootView.onSortGetUsedBrandResult(mUsedBrandSortList);
                        }
                    }
                });
    }

    /**
     * 为列表填充数据
     */
    private List<UsedCarBrandResult> filledData(List<UsedCarBrandResult> data) {
        // Builds new objects that carry only name, image URL and id from the input, plus a sort
        // letter, so other fields of the input entries are not copied.
        List<UsedCarBrandResult> classList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            UsedCarBrandResult usedCarBrandResult = new UsedCarBrandResult();
            usedCarBrandResult.setName(data.get(i).getName());
            usedCarBrandResult.setImgUrl(data.get(i).getImgUrl());
            usedCarBrandResult.setId(data.get(i).getId());

            // 汉字转换成拼音
            String pinyin = mCharacterParser.getSelling(data.get(i).getName());
            // Only the first pinyin character is used. It is uppercased, so a pinyin starting with
            // 'b' gives "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                usedCarBrandResult.setSortLetters(sortString.toUpperCase());
            } else {
                usedCarBrandResult.setSortLetters("#");
            }

            classList.add(usedCarBrandResult);
        }
        return classList;
    }

    /**
     * 品牌下获取汽车型号列表
     *
     * @param brandId
     */
    public void getUsedCaraModelList(int brandId) {
        mModel.getUsedCaraModelList(brandId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UsedCarModelResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UsedCarModelResult>> response) {
                        if (response.getCode().equals("0")) {
                            // Appended to, not cleared, so results for several brands build up in
                            // the same list.
                            mUsedCarModelList.addAll(response.getResult());
                            mBrandModelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取二手车详情
     *
     * @param carId
     */
    public void getUsedCaraDetailList(int carId) {
        mModel.getUsedCarDetailList(carId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UsedCarDetailResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UsedCarDetailResult> response) {
                        if (response.getCode().equals("0")) {
                            // The detail object goes straight to the View; no shared state is
                            // kept.
                            mRootView.onGetUsedCarDetailData(response.getResult());
                        }
                    }
                });
    }

    /**
     * 卖车
     */
    public void sumbitSellUsedCar(String data) {
        mModel.sumbitSellUsedCar(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike the fetch methods, a non-"0" code here is reported to the user
                        // with a failure message.
                        if (response.getCode().equals("0")) {
                            mRootView.showMessage("提交成功，请等候我们的联系");
                        } else {
                            mRootView.showMessage("提交失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 提交二手车意向
     *
     * @param data
     */
    public void sumbitSellUsedCar(int id, String data) {
        // Same name as the one-argument overload, but it calls sumbitIntentionUsedCar with the car
        // id; the feedback messages are identical.
        mModel.sumbitIntentionUsedCar(id, data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("0")) {
                            mRootView.showMessage("提交成功，请等候我们的联系");
                        } else {
                            mRootView.showMessage("提交失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 获取二手车高级筛选接口
     */
    public void getUsedCarHigherFilterData() {
        // There is no showLoading or hideLoading step in this chain, so this fetch runs without a
        // loading indicator.
        mModel.getUsedCarHigherFilterData()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<UsedCarHigherFilterResult>(mErrorHandler) {
                    @Override
                    public void onNext(UsedCarHigherFilterResult response) {
                        if (response.getCode().equals("0")) {
                            // The raw List cast lets the result be passed on as a list of
                            // UsedCarHigherFilterResult; processMultipleData reads each element
                            // through getType.
                            processMultipleData((List) response.getResult());
                        }
                    }
                });
    }

    /**
     * 处理高级筛选多 list 数据
     *
     * @param usedCarHigherFilterResultList
     */
    private void processMultipleData(List<UsedCarHigherFilterResult> usedCarHigherFilterResultList) {
        // One section for each server type code from 0 to 8. The first uses the image radio layout
        // and the rest use the plain radio layout.
        UsedCarFilterMultipleItem bodyTypeItem = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_IMAGE_GTOPU_LAYOUT);//车型
        UsedCarFilterMultipleItem gearType = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//变速箱
        UsedCarFilterMultipleItem engine = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//发动机
        UsedCarFilterMultipleItem emission = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//排放标准
        UsedCarFilterMultipleItem fuel = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//燃料类型
        UsedCarFilterMultipleItem manufacturer = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//厂商类型
        UsedCarFilterMultipleItem seatNum = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//座位数
        UsedCarFilterMultipleItem country = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//国别
        UsedCarFilterMultipleItem drive = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT);//驱动

        // Each entry goes to the section whose code matches getType, and codes outside 0 to 8 are
        // dropped. Title and filter type are set only when an entry arrives, so a section with no
        // entries keeps its defaults. Example: types 0, 0, 1, 5 give two body-type entries, one
        // gearbox entry and one manufacturer entry.
        for (int i = 0; i < usedCarHigherFilterResultList.size(); i++) {
            if (usedCarHigherFilterResultList.get(i).getType() == 0) {
                bodyTypeItem.setFilterType(0);
                bodyTypeItem.setTitleName("车型");
                bodyTypeItem.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 1) {
                gearType.setFilterType(1);
                gearType.setTitleName("变速箱");
                gearType.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 2) {
                engine.setFilterType(2);
                engine.setTitleName("发动机");
                engine.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 3) {
                emission.setFilterType(3);
                emission.setTitleName("排放标准");
                emission.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 4) {
                fuel.setFilterType(4);
                fuel.setTitleName("燃料类型");
                fuel.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 5) {
                manufacturer.setFilterType(5);
                manufacturer.setTitleName("厂商类型");
                manufacturer.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 6) {
                seatNum.setFilterType(6);
                seatNum.setTitleName("座位数");
                seatNum.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 7) {
                country.setFilterType(7);
                country.setTitleName("国别");
                country.getList().add(usedCarHigherFilterResultList.get(i));
            }
            if (usedCarHigherFilterResultList.get(i).getType() == 8) {
                drive.setFilterType(8);
                drive.setTitleName("驱动");
                drive.getList().add(usedCarHigherFilterResultList.get(i));
            }
        }
        // All nine sections are appended whether or not they received entries, in a fixed display
        // order: body type, gearbox, the three slider sections, then the remaining seven.
        mFilterMultipleList.add(bodyTypeItem);//车型
        mFilterMultipleList.add(gearType);//变速箱

        //车龄、里程、排量
        UsedCarFilterMultipleItem usedTime = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.SLIDE_BAR_LAYOUT);
        // The slider sections use codes 9, 10 and 11, which no server entry fills; they carry only
        // a title and a type.
        usedTime.setFilterType(9);
        usedTime.setTitleName("车龄");
        mFilterMultipleList.add(usedTime);

        UsedCarFilterMultipleItem usedDriveRange = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.SLIDE_BAR_LAYOUT);
        usedDriveRange.setFilterType(10);
        usedDriveRange.setTitleName("里程");
        mFilterMultipleList.add(usedDriveRange);

        UsedCarFilterMultipleItem usedDisplacement = new UsedCarFilterMultipleItem(UsedCarFilterMultipleItem.SLIDE_BAR_LAYOUT);
        usedDisplacement.setFilterType(11);
        usedDisplacement.setTitleName("排量");
        mFilterMultipleList.add(usedDisplacement);

        mFilterMultipleList.add(engine);
        mFilterMultipleList.add(emission);
        mFilterMultipleList.add(fuel);
        mFilterMultipleList.add(manufacturer);
        mFilterMultipleList.add(seatNum);
        mFilterMultipleList.add(country);
        mFilterMultipleList.add(drive);

        // mFilterMultipleList is never cleared, so each call adds another 14 sections after any
        // earlier ones.
        mUsedCarRightFilterAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then four injected references are dropped; the lists, adapters
        // and parser keep their references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
