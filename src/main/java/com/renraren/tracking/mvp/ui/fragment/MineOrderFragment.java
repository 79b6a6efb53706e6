/*
 * Shows the user's orders as three swipeable tabs, each a MineOrderListFragment for status 0, 1 or
 * 2, with a MagicIndicator strip kept in step with a ViewPager. newInstance records the starting
 * tab and the open-detail flag both in fields and in the arguments bundle. initData rereads the
 * arguments, sets the title and back button, then builds the tabs. The fragment also serves as the
 * list pages' OnItemClick, so a tapped order in any tab opens an OrderDetailFragment from here.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.mvp.adapter.HomeViewPagerAdapter;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.ui.widget.normal.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineOrderFragment extends BaseSwipeBackFragment implements
        MineOrderListFragment.OnItemClick {

    @BindView(R.id.qtb_mine_order)
    QMUITopBar mTopBar;

    /**
     * Tab titles come from a string array resource; the strip shows one title per array entry.
     */
    @BindArray(R.array.mine_order_tab)
    String[] mIndicatorArray;
    @BindView(R.id.magic_mine_order)
    MagicIndicator mIndicator;
    @BindView(R.id.view_pager_mine_order)
    ViewPager mViewPager;

    /**
     * Page fragments in tab order; the index of each page equals the status passed to it.
     */
    private List<Fragment> mHomeFragmentList = new ArrayList<>();
    /**
     * Tab shown first; applied after the adapter is set so the pager already has pages.
     */
    private int mIndexPosition;
    private boolean mToOrderDetail = false;

    /**
     * Values go into both the fields and the arguments, because the arguments survive when the
     * system re-creates the fragment and the fields do not. For example, newInstance(2, true)
     * opens on the third tab, and the first and third tabs receive true.
     */
    public static MineOrderFragment newInstance(int position, boolean toOrderDetail) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX_POSITION", position);
        args.putBoolean("ARG_TO_ORDER_DETAIL", toOrderDetail);
        MineOrderFragment fragment = new MineOrderFragment();
        fragment.mIndexPosition = position;
        fragment.mToOrderDetail = toOrderDetail;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_mine_order, viewGroup, false);
        return attachToSwipeBack(rootView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            // The current field values serve as defaults, so a missing key keeps what newInstance
            // set.
            mIndexPosition = getArguments().getInt("ARG_INDEX_POSITION", mIndexPosition);
            mToOrderDetail = getArguments().getBoolean("ARG_TO_ORDER_DETAIL", mToOrderDetail);
        }
        mTopBar.setTitle("我的订单");
        mTopBar.addLeftBackImageButton().setOnClickListener(v->getActivity().onBackPressed());

        initMagicIndicatorView(Arrays.asList(mIndicatorArray));
    }

    /**
     * The navigator adapter sizes itself to the title list, while the page fragments are created
     * here separately.
     */
    private void initMagicIndicatorView(final List<String> magicIndicatorContentList) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return magicIndicatorContentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(getContext());
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                clipPagerTitleView.setText(magicIndicatorContentList.get(index));
                // Each title takes a third of the screen width, so the three tabs fill the strip;
                // on a 1080 px wide screen each title is 360 px.
                clipPagerTitleView.setWidth(ArmsUtils.getScreenWidth(context)/3);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.window_background_color));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.write_color));
                // The index is captured per title view, so tapping a title jumps the pager to that
                // page.
                clipPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));

                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                // MATCH_EDGE stretches the underline across the whole width of the selected title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(6.0f);
                indicator.setColors(ContextCompat.getColor(context, R.color.write_color));
                return indicator;
            }
        });
        // A limit of 2 keeps both neighbours of any page alive, so all three list fragments stay
        // created while the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mHomeFragmentList.add(MineOrderListFragment.newInstance(0, this, mToOrderDetail));
        // The status 1 page uses the overload without the flag, so only the pages for statuses 0
        // and 2 receive mToOrderDetail.
        mHomeFragmentList.add(MineOrderListFragment.newInstance(1, this));
        mHomeFragmentList.add(MineOrderListFragment.newInstance(2, this, mToOrderDetail));

        mIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator, so
        // swiping moves the underline.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        HomeViewPagerAdapter homeViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(),mHomeFragmentList);
        mViewPager.setAdapter(homeViewPagerAdapter);
        mViewPager.setCurrentItem(mIndexPosition);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }


    @Override
    public void onItemClick(OrderListResult result) {
        // Called by a list page when an order is tapped; start receives a detail fragment built
        // from that order.
        start(OrderDetailFragment.newInstance(result));
    }
}
