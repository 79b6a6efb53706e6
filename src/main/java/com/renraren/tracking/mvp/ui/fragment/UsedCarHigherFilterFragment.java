/*
 * Runs the advanced filter screen for the used-car list: a left list of filter category names, a
 * right list of filter options, and reset and confirm buttons. The current list request comes from
 * newInstance, or from the arguments Bundle if the field is empty, and is handed to the right-hand
 * adapter. Tapping a left category checks only that row and scrolls the right list to the same
 * index. A target below the visible range is scrolled in two steps, carried between them by
 * mShouldScroll and mToPosition. Confirm takes the request rebuilt by the right adapter, returns
 * it to the host activity with RESULT_OK inside a nested Bundle, and finishes that activity.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.bean.UsedCarHigherFilterLeftBean;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 二手车高级筛选
 */
public class UsedCarHigherFilterFragment extends BaseSwipeBackFragment<UsedCarPresenter> implements UsedCarContract.View {

    /**
     * 请求主条件
     */
    private UsedCarListRequest mUsedCarListRequest;

    @BindView(R.id.qtb_used_car_higher_filter)
    QMUITopBar mQtbUsedCarHigherFilter;
    @BindView(R.id.rv_used_car_higher_filter_left)
    RecyclerView mRvUsedCarHigherFilterLeft;
    @BindView(R.id.rv_used_car_higher_filter_right)
    RecyclerView mRvUsedCarHigherFilterRight;
    @BindView(R.id.qbtn_used_car_higher_filter_reset)
    QMUIRoundButton mQbtnUsedCarHigherFilterReset;
    @BindView(R.id.qbtn_used_car_higher_filter_sure)
    QMUIRoundButton mQbtnUsedCarHigherFilterSure;

    /**
     * Category names for the left list; setData creates one left row per element, in array order.
     */
    @BindArray(R.array.used_car_higher_filter_type)
    String[] mFilterLeftData;
    /**
     * The reset button clears the check flag of every option in every item of this list and then
     * refreshes the right adapter.
     */
    @Inject
    List<UsedCarFilterMultipleItem> mFilterMultipleList;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    UsedCarRightFilterAdapter mUsedCarRightFilterAdapter;

    private UseCarHigherFilterAdapter mUseCarHigherFilterAdapter;
    /**
     * Rebuilt by setData; it is the list the left adapter was constructed with, so replacing it
     * after initData would leave the adapter showing the old list.
     */
    private List<UsedCarHigherFilterLeftBean> mFilterLeftList;
    /**
     * Set only when the requested right-list position lies below the last visible child; the
     * scroll listener consumes it once, when scrolling next goes idle.
     */
    private boolean mShouldScroll;
    /**
     * Right-list position to finish scrolling to once the first smooth scroll stops.
     */
    private int mToPosition;

    /**
     * Extra key for the outer Bundle placed in the result Intent.
     */
    public static final String EXTRA_KEY_REQUEST = "EXTRA_KEY_REQUEST";
    /**
     * Key of the request inside that Bundle, and also inside the fragment's arguments.
     */
    public static final String EXTRA_KEY_REQUEST_BODY = "EXTRA_KEY_REQUEST_BODY";

    /**
     * The request is kept in a field and also stored in the arguments Bundle.
     */
    public static UsedCarHigherFilterFragment newInstance(UsedCarListRequest usedCarListRequest) {
        UsedCarHigherFilterFragment fragment = new UsedCarHigherFilterFragment();
        fragment.mUsedCarListRequest = usedCarListRequest;
        Bundle args = new Bundle();
        // The arguments copy lets initData recover the request when the field is null, as it is on
        // an instance the framework recreates through the no-argument constructor with its saved
        // arguments.
        args.putSerializable(EXTRA_KEY_REQUEST_BODY, usedCarListRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter,
        // layout manager, option list and right adapter into this fragment.
        DaggerUsedCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the view returned to the framework is
        // whatever attachToSwipeBack produces from it.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_used_car_higher_filter, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the left adapter is created a few lines below, because it builds the
        // mFilterLeftList that the adapter is given; the first category starts checked.
        setData(null);
        mPresenter.getUsedCarHigherFilterData();
        mQtbUsedCarHigherFilter.setTitle("高级筛选");
        // requireNonNull throws NullPointerException if the back button is pressed while the
        // fragment is detached from its activity.
        mQtbUsedCarHigherFilter.addLeftBackImageButton().setOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());
        mUseCarHigherFilterAdapter = new UseCarHigherFilterAdapter(R.layout.recycle_item_used_car_left_filter, mFilterLeftList);
        // The injected layout manager goes to the left list; a RecyclerView layout manager can be
        // attached to only one RecyclerView, so the right list gets its own new
        // LinearLayoutManager.
        mRvUsedCarHigherFilterLeft.setLayoutManager(mLayoutManager);
        mUseCarHigherFilterAdapter.bindToRecyclerView(mRvUsedCarHigherFilterLeft);
        // Example: with four categories, tapping index 2 sets the flags to false, false, true,
        // false and asks the right list to bring its position 2 to the top.
        mUseCarHigherFilterAdapter.setOnItemClickListener((adapter, view, i) -> {
            //操作checkbox的状态
            for (int j = 0; j < mFilterLeftList.size(); j++) {
                if (i == j) {
                    mFilterLeftList.get(j).setCheck(true);
                    smoothMoveToPosition(mRvUsedCarHigherFilterRight, i);
                } else {
                    mFilterLeftList.get(j).setCheck(false);
                }
            }
            // A full refresh is used because every row's check state may have changed.
            mUseCarHigherFilterAdapter.notifyDataSetChanged();
        });
        // Only falls back to the arguments when the field is empty; if neither holds a request,
        // null is passed to the right adapter.
        if (mUsedCarListRequest == null && getArguments() != null) {
            mUsedCarListRequest = (UsedCarListRequest) getArguments().getSerializable(EXTRA_KEY_REQUEST_BODY);
        }
        // The right adapter receives the current request, which may be null, before it is attached
        // to its RecyclerView.
        mUsedCarRightFilterAdapter.setOldTimeCheckStatus(mUsedCarListRequest);
        mRvUsedCarHigherFilterRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mUsedCarRightFilterAdapter.bindToRecyclerView(mRvUsedCarHigherFilterRight);
        // Completes the two-step scroll: the first smoothScrollToPosition only brings a far target
        // onto the screen, so once scrolling stops the second call takes the on-screen branch and
        // moves the target to the top.
        mRvUsedCarHigherFilterRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRvUsedCarHigherFilterRight, mToPosition);
                }
            }
        });
    }

    /**
     * The loading, message, launch and kill callbacks of the contract do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public FragmentActivity onGetActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * 获取二手车品牌数据结果(不使用)
     */
    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> usedCarBrandList) {

    }

    /**
     * 根据筛选类型数组生成左侧列表，默认选中第一项
     */
    @Override
    public void setData(@Nullable Object data) {
        // The argument is ignored; the list is rebuilt from mFilterLeftData each call. For names
        // A, B and C it produces A checked, and B and C unchecked.
        mFilterLeftList = new ArrayList<>();
        for (int i = 0; i < mFilterLeftData.length; i++) {
            UsedCarHigherFilterLeftBean usedCarHigherFilterLeftBean = new UsedCarHigherFilterLeftBean();
            usedCarHigherFilterLeftBean.setTypeName(mFilterLeftData[i]);
            if (i == 0) {
                usedCarHigherFilterLeftBean.setCheck(true);
            } else {
                usedCarHigherFilterLeftBean.setCheck(false);
            }
            mFilterLeftList.add(usedCarHigherFilterLeftBean);
        }
    }

    /**
     * 查看指定二手车详情结果
     *
     * @param usedCarDetailResult
     */
    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult usedCarDetailResult) {

    }

    /**
     * Runnables passed here are dropped without being run.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R.id.qbtn_used_car_higher_filter_reset, R.id.qbtn_used_car_higher_filter_sure})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            // When mFilterMultipleList is empty, nothing happens, and the request body is not reset
            // either.
            case R.id.qbtn_used_car_higher_filter_reset:
                // 如果有数据
                if (mFilterMultipleList.size() > 0) {
                    // 遍历 1-n相应类的
                    for (int i = 0; i < mFilterMultipleList.size(); i++) {
                        // 遍历数组
                        for (int j = 0; j < mFilterMultipleList.get(i).getList().size(); j++) {
                            // 每一个都设为false
                            mFilterMultipleList.get(i).getList().get(j).setCheck(false);
                        }
                    }
                    mUsedCarRightFilterAdapter.notifyDataSetChanged();
                    mUsedCarRightFilterAdapter.resetUsedCarRequestBody();
                }
                break;
            case R.id.qbtn_used_car_higher_filter_sure:
                // 从右侧适配器获取更新后的requestBody
                mUsedCarListRequest = mUsedCarRightFilterAdapter.getUsedCarRequestBody();
                Timber.i("高级筛选结果" + mUsedCarListRequest.toString());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(EXTRA_KEY_REQUEST_BODY, mUsedCarListRequest);
                // The receiver has to unwrap two levels: first the Bundle under EXTRA_KEY_REQUEST,
                // then the request under EXTRA_KEY_REQUEST_BODY inside it.
                intent.putExtra(EXTRA_KEY_REQUEST, bundle);
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                // Reached only after requireNonNull above has confirmed that the activity exists.
                getActivity().finish();
                break;
        }
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView 当前的RecyclerView
     * @param n            要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int n) {
        // 获取第一个可见item
        int firstItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 获取最后一个可见item
        int lastItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        //  然后区分情况
        //  当要置顶的项在当前显示的第一个项的前面时
        if (n < firstItemPosition) {
            // 直接调用
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItemPosition) { // 当要置顶的项已经在屏幕上显示时
            // 获取要置顶的项在当前屏幕的位置，n是要置顶项在RecyclerView中的位置
            int movePosition = n - firstItemPosition;
            // Example: with children at positions 3 through 8 visible and n = 5, movePosition is
            // 2, and scrolling by that child's top moves item 5 to the top edge. The range check
            // keeps getChildAt from returning null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                // 最终的移动
                mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(movePosition).getTop());
            }
        } else { // 当要置顶的项在当前显示的最后一项的后面时
            // 就先移动到要置顶的位置，n是要置顶项在RecyclerView中的位置
            mRecyclerView.smoothScrollToPosition(n);
            // 然后要记住要改变的位置
            this.mToPosition = n;
            // 表示要移动
            mShouldScroll = true;
        }
    }

    /**
     * Inner, non-static adapter for the left category list, so each instance holds a reference to
     * the enclosing fragment.
     */
    class UseCarHigherFilterAdapter extends BaseQuickAdapter<UsedCarHigherFilterLeftBean, BaseViewHolder> {
        public UseCarHigherFilterAdapter(int layoutResId, @Nullable List<UsedCarHigherFilterLeftBean> data) {
            super(layoutResId, data);
        }

        /**
         * The check state is read from the bean rather than kept in the view, so a recycled row
         * always shows its current item's state.
         */
        @Override
        protected void convert(BaseViewHolder helper, UsedCarHigherFilterLeftBean item) {
            // 名字
            helper.setText(R.id.cb_used_car_left_filter, item.getTypeName());
            // 点击状态
            helper.setChecked(R.id.cb_used_car_left_filter, item.isCheck());
        }
    }

}
