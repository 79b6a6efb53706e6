/*
 * Shows the user's coupons as three tabs over a ViewPager, and lets the user either browse coupons
 * or pick one. The fragment's arguments choose the coupon type, title, merchant and pick mode, and
 * initData restores them before anything else. initData then asks the WalletPresenter for coupon
 * counts. The presenter's showMessage callback is what builds the tabs, by writing counts from the
 * injected mCouponsNumberData into the tab labels. On becoming visible the fragment sets a white,
 * light-mode status bar, and onSupportInvisible puts back the default colour and dark mode.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.adapter.HomeViewPagerAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCouponsListFragment extends BaseSwipeBackFragment<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.qtb_mine_coupons_list)
    QMUITopBar mQtbMineCouponsList;
    @BindView(R.id.magic_mine_coupons_list)
    MagicIndicator mMagicMineCouponsList;
    @BindView(R.id.view_pager_mine_coupons)
    ViewPager mViewPagerMineCoupons;
    /**
     * Tab labels, read by initMagicIndicatorView in tab order; it needs at least three entries.
     */
    @BindArray(R.array.mine_coupons_type)
    String[] mIndicatorArray;

    //是否选择优惠券, 默认不是
    private boolean mIsChooseCoupons = false;
    //优惠券类型与商户
    private int mCouponsType, mMerchantId;

    private String mTitleName;
    /**
     * Holds the pages in the same order as the tabs, so a tab index is also a page index in the
     * adapter.
     */
    private List<Fragment> mHomeFragmentList = new ArrayList<>();

    //优惠券列表&个数
    @Inject
    List<MyCouponsListResult> mCouponsList;
    @Inject
    MyCouponsNumberResult mCouponsNumberData;

    //加载提示
    private QMUITipDialog mTipDialog;

    private View statusBar;

    /**
     * Browse-mode factory: the merchant id stays 0 and pick mode stays off. The values go into
     * fields and into the argument Bundle, so a recreated fragment gets them back in initData.
     */
    public static MyCouponsListFragment newInstance(int couponsType, String titleName) {
        MyCouponsListFragment fragment = new MyCouponsListFragment();
        fragment.mCouponsType = couponsType;
        fragment.mTitleName = titleName;
        Bundle args = new Bundle();
        args.putInt("ARG_COUPONS_TYPE", couponsType);
        args.putString("ARG_TITLE_NAME", titleName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for a merchant-bound or pick-mode list; every value is stored twice, in a field and
     * in the Bundle, just as in the factory above.
     */
    public static MyCouponsListFragment newInstance(int couponsType, int merchantId, String titleName,
                                                    boolean isChooseCoupons) {
        MyCouponsListFragment fragment = new MyCouponsListFragment();
        fragment.mCouponsType = couponsType;
        fragment.mTitleName = titleName;
        fragment.mMerchantId = merchantId;
        fragment.mIsChooseCoupons = isChooseCoupons;
        Bundle args = new Bundle();
        args.putInt("ARG_COUPONS_TYPE", couponsType);
        args.putString("ARG_TITLE_NAME", titleName);
        args.putInt("ARG_MERCHANT_ID", merchantId);
        args.putBoolean("ARG_IS_CHOOSE_COUPONS", isChooseCoupons);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the wallet component with this fragment as its view and injects mPresenter,
     * mCouponsList and mCouponsNumberData; initData needs mPresenter to be set first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Switches to dark status-bar icons on the white bar set just below; onSupportInvisible
        // undoes both changes.
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // The status-bar view belongs to the host activity and can be absent, hence the null check
        // here and in onSupportInvisible.
        statusBar = getActivity().findViewById(R.id.statusBar);
        if (null != statusBar) {
            statusBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_my_coupons_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Each read uses the current field as its default, so a value set by a factory
            // survives when the Bundle lacks that key.
            mCouponsType = args.getInt("ARG_COUPONS_TYPE", mCouponsType);
            mTitleName = args.getString("ARG_TITLE_NAME", mTitleName);
            mMerchantId = args.getInt("ARG_MERCHANT_ID", mMerchantId);
            mIsChooseCoupons = args.getBoolean("ARG_IS_CHOOSE_COUPONS", mIsChooseCoupons);
        }
        mQtbMineCouponsList.setTitle(mTitleName);
        //设置左边按钮事件
        mQtbMineCouponsList.addLeftBackImageButton()
                .setOnClickListener(v -> getActivity().onBackPressed());
        //设置右边按钮事件
        mQtbMineCouponsList.addRightImageButton(R.drawable.icon_coupons_attention_theme, R.id.qmui_top_right_btn)
                .setOnClickListener(v -> showVersionUpdateDialog());

        //获取优惠券个数
        if (0 == mMerchantId) {
            // A merchant id of 0 means no merchant, so the presenter receives null instead of 0.
            mPresenter.getMyCouponsNumber(mCouponsType, null);
        } else {
            mPresenter.getMyCouponsNumber(mCouponsType, mMerchantId);
        }
    }

    /**
     * 初始化 MagicIndicator 与 ViewPager 展示数据
     */
    private void initMagicIndicatorView(final List<String> magicIndicatorContentList) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        magicIndicatorContentList.set(0, magicIndicatorContentList.get(0) + "(" + mCouponsNumberData.getCoupon1() + ")");
        magicIndicatorContentList.set(1, magicIndicatorContentList.get(1) + "(" + mCouponsNumberData.getCoupon2() + ")");
        magicIndicatorContentList.set(2, magicIndicatorContentList.get(2) + "(" + mCouponsNumberData.getCoupon3() + ")");

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return magicIndicatorContentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a third of the screen width, which fits the three labels set above.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(getContext());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setText(magicIndicatorContentList.get(index));
                //设置平均展示
                simplePagerTitleView.setWidth(ArmsUtils.getScreenWidth(context) / 3);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.common_text_dark_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_color_theme));
                // Tapping a tab turns to the page at the same index, because the pages are added
                // in tab order.
                simplePagerTitleView.setOnClickListener(v -> mViewPagerMineCoupons.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                // Line height is 6.0 in the indicator's own units, set in MODE_NORMAL with one
                // theme colour.
                indicator.setLineHeight(6.0f);
                indicator.setColors(ContextCompat.getColor(context, R.color.app_color_theme));
                return indicator;
            }
        });

        //设置 ViewPager
        mViewPagerMineCoupons.setOffscreenPageLimit(2);
        // Pages pass status 2, 1 and 0 in that order, so the first tab holds status 2. A limit of
        // 2 keeps the other two pages alive while any one page is shown.
        mHomeFragmentList.add(VoucherFragment.newInstance(mCouponsType, mMerchantId, 2, mIsChooseCoupons));
        mHomeFragmentList.add(VoucherFragment.newInstance(mCouponsType, mMerchantId, 1, mIsChooseCoupons));
        mHomeFragmentList.add(VoucherFragment.newInstance(mCouponsType, mMerchantId, 0, mIsChooseCoupons));

        mMagicMineCouponsList.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping pages moves the highlight and tapping tabs
        // changes pages.
        ViewPagerHelper.bind(mMagicMineCouponsList, mViewPagerMineCoupons);

        // Uses the child fragment manager, so the coupon pages are owned by this fragment, not by
        // the activity.
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getChildFragmentManager(), mHomeFragmentList);
        mViewPagerMineCoupons.setAdapter(adapter);

    }


    //如何使用优惠券
    private void showVersionUpdateDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupons_usage, null);

        DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                .setPadding(40, 40, 40, 40)
                .setContentBackgroundResource(R.drawable.shape_used_car_left_filter_check)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnClickListener((plus, view) -> {
                    if (view.getId() == R.id.qbtn_dialog_coupons_usage) {
                        plus.dismiss();
                    }
                })
                .create();
        dialogPlus.show();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (statusBar != null) {
            statusBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorStatusBar));
        }
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
    }

    @Override
    public Activity getContextImp() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call and replaces the reference, so hideLoading dismisses
        // only the most recent one.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mTipDialog) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        initMagicIndicatorView(Arrays.asList(mIndicatorArray));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult result) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }
}
