/*
 * Shows one paged list of coupons for a given type, merchant and index position, and handles taps
 * on a coupon's use button. In choose mode the tap returns the coupon to the calling activity;
 * otherwise it opens WashCarActivity, either directly or after fetching the merchant's details.
 * Each time the fragment becomes visible the list is requested again from page 0, and each
 * load-more pull requests the next page. The WalletContract.View callbacks close the loop:
 * hideLoading ends the refresh state, killMyself marks the end of the data, and
 * onGetMerchantDetail starts the merchant screen.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class VoucherFragment extends BaseSupportFragment<WalletPresenter> implements WalletContract.View{

    /**
     * The click handler reads this list using the adapter position, so it must hold the same rows,
     * in the same order, as the adapter displays.
     */
    @Inject
    List<MyCouponsListResult> mCouponsList;
    @Inject
    MyCouponsAdapter mCouponsAdapter;

    @BindView(R.id.rv_my_coupons_type)
    RecyclerView mRvMyCouponsType;
    @BindView(R.id.srl_rv_my_coupons_type)
    SmartRefreshLayout mSrlRvMyCouponsType;
    private QMUITipDialog mTipDialog;
    private int mCouponsType;

    /**
     * Page index of the latest request. It is reset to 0 on each visible and incremented before
     * each load-more, so the first load-more asks for page 1.
     */
    private int pageNo = 0;
    /**
     * These defaults (-1, 0 and false) apply only when the fragment is built without newInstance
     * and has no arguments, because initData then skips reading the bundle.
     */
    private int mIndexPos = -1;
    private int mMerchantId = 0;
    private boolean mIsChooseCoupon = false;


    /**
     * Sets the fields directly and also stores the same values as arguments. When the system
     * re-creates a fragment it restores only the arguments, which is why initData reads the values
     * back from them.
     */
    public static VoucherFragment newInstance(int couponsType, int merchantId, int indexPos, boolean isChooseCoupon) {
        VoucherFragment voucherFragment = new VoucherFragment();
        voucherFragment.mCouponsType = couponsType;
        voucherFragment.mIndexPos = indexPos;
        voucherFragment.mMerchantId = merchantId;
        voucherFragment.mIsChooseCoupon = isChooseCoupon;
        Bundle args = new Bundle();
        args.putInt("ARG_COUPONS_TYPE", couponsType);
        args.putInt("ARG_MERCHANT_ID", merchantId);
        args.putInt("ARG_INDEX_POS", indexPos);
        args.putBoolean("ARG_IS_CHOOSE_COUPON", isChooseCoupon);
        voucherFragment.setArguments(args);
        return voucherFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the wallet component with this fragment as its view and injects the presenter,
        // coupon list and adapter. initData and the click handlers depend on all three.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupons_type_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments take precedence over the fields. Each getter uses the current field value as
        // its fallback, so a missing key keeps whatever newInstance set.
        Bundle args = getArguments();
        if (args != null) {
            mCouponsType = args.getInt("ARG_COUPONS_TYPE", mCouponsType);
            mMerchantId = args.getInt("ARG_MERCHANT_ID", mMerchantId);
            mIndexPos = args.getInt("ARG_INDEX_POS", mIndexPos);
            mIsChooseCoupon = args.getBoolean("ARG_IS_CHOOSE_COUPON", mIsChooseCoupon);
        }
        mRvMyCouponsType.setLayoutManager(new LinearLayoutManager(getContext()));
        mCouponsAdapter.bindToRecyclerView(mRvMyCouponsType);
        // Only the use button inside a row is handled; taps on other child views fall through and
        // do nothing.
        mCouponsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.qbtn_my_coupons_use){
                // Choose mode sends the tapped coupon's code, money and type3 back with RESULT_OK
                // and then finishes the host activity. The caller receives these values as its
                // activity result.
                if (mIsChooseCoupon){
                    Intent intent = new Intent();
                    intent.putExtra("COUPONS_CODE_CODE", mCouponsList.get(position).getCode());
                    intent.putExtra("COUPONS_PRICE", mCouponsList.get(position).getMoney());
                    intent.putExtra("COUPONS_TYPE", mCouponsList.get(position).getType3());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }else {
                    // type2 selects the flow. A value of 0 opens WashCarActivity with the coupon's
                    // type as an extra. A value of 1 fetches the merchant detail and continues in
                    // onGetMerchantDetail. Any other value does nothing.
                    if (mCouponsList.get(position).getType2() == 0){
                        Intent intent = new Intent(getContext(), WashCarActivity.class);
                        intent.putExtra("EXTRA_KEY_COUPONS_ID",mCouponsList.get(position).getType());
                        startActivity(intent);
                    }else if (mCouponsList.get(position).getType2() == 1){
                        int mchId = mCouponsList.get(position).getMchId();
                        mPresenter.requestMerchantDetailData(mchId);
                    }
                }
            }
        });
        mSrlRvMyCouponsType.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            mPresenter.requestMyCouponsList(pageNo, mCouponsType, mMerchantId, mIndexPos);
        });
    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult merchantDetailResult) {
        // Copies nine fields from the detail into a MerchantListResult. That object travels as a
        // Serializable bundle value, so its type must implement Serializable.
        MerchantListResult merchantListResult = new MerchantListResult();
        merchantListResult.setId(merchantDetailResult.getId());
        merchantListResult.setMchAddress(merchantDetailResult.getMchAddress());
        merchantListResult.setMchPhoneNo(merchantDetailResult.getMchPhoneNo());
        merchantListResult.setMchImg(merchantDetailResult.getMchImg());
        merchantListResult.setMchlat(merchantDetailResult.getMchlat());
        merchantListResult.setMchLng(merchantDetailResult.getMchLng());
        merchantListResult.setMchName(merchantDetailResult.getMchName());
        merchantListResult.setServicesName(merchantDetailResult.getServicesName());
        merchantListResult.setOpenHouse(merchantDetailResult.getOpenHouse());

        // Unlike the type2 0 branch, the merchant is nested in a bundle under FRAGMENT_KEY_BUNDLE,
        // together with FRAGMENT_KEY set to CHECK_MAP_KEY.
        Intent intent = new Intent(getContext(), WashCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MERCHANT_RESULT",merchantListResult);
        bundle.putString("FRAGMENT_KEY","CHECK_MAP_KEY");
        intent.putExtra("FRAGMENT_KEY_BUNDLE",bundle);
        startActivity(intent);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Because the page is reset on every visible, returning to this fragment always reloads
        // from the first page.
        pageNo = 0;
        mPresenter.requestMyCouponsList(pageNo, mCouponsType, mMerchantId, mIndexPos);
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and stores it in mTipDialog, which is the one hideLoading
        // dismisses.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
    }

    @Override
    public Activity getContextImp() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        // mTipDialog stays null until showLoading has run at least once.
        if(mTipDialog != null){
            mTipDialog.dismiss();
        }

        // Re-enables both gestures and ends any running refresh or load-more animation, so the
        // user can pull again.
        mSrlRvMyCouponsType.setEnableRefresh(true);
        mSrlRvMyCouponsType.setEnableLoadMore(true);
        mSrlRvMyCouponsType.finishRefresh();
        mSrlRvMyCouponsType.finishLoadMore();
    }

    @Override
    public void killMyself() {
        // Ends the current load-more and marks the list as having no more data.
        mSrlRvMyCouponsType.finishLoadMore();
        mSrlRvMyCouponsType.finishLoadMoreWithNoMoreData();
    }

    /**
     * This method and the contract methods after it have empty bodies, so calling them has no
     * effect on this fragment.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onGetUserInfo(LoginResult loginResult) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
