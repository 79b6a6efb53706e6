/*
 * Shows the wallet's expense records as a paged list with pull-to-refresh and load-more, under its
 * own title bar with a back button. Pages are requested from the presenter by a zero-based number.
 * A refresh empties the injected list and restarts at page 0, and load-more asks for the next
 * page. hideLoading ends whichever gesture ran and re-enables both, and killMyself marks the end
 * of the data. Most callbacks of the wallet view contract are left empty here.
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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ExpenseDetailFragment extends BaseSwipeBackFragment<WalletPresenter>
implements WalletContract.View {

    @BindView(R.id.qtb_expense_detail)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_expense_detail)
    RecyclerView mExpenseRv;
    @BindView(R.id.smart_refresh_expense_detail)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Zero-based page index: 0 on the first load and after a refresh, then 1, 2 and so on with
     * each load-more.
     */
    private int pageNo = 0;

    @Inject
    List<ExpenseDetailResult> mDetailResults;
    @Inject
    ExpenseDetailAdapter mAdapter;

    public static ExpenseDetailFragment newInstance() {
        ExpenseDetailFragment fragment = new ExpenseDetailFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWalletComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_expense_detail,container,false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("消费明细");
        // The back button hands off to the host activity's back handling rather than removing this
        // fragment itself.
        mTopBar.addLeftBackImageButton().setOnClickListener(view1 -> getActivity().onBackPressed());
        // The first page is requested before the layout manager and adapter are attached below.
        mPresenter.requestExpenseList(pageNo);
        mExpenseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mExpenseRv);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each gesture disables the other until hideLoading re-enables both, so refresh and
            // load-more don't overlap.
            refreshLayout.setEnableLoadMore(false);
            pageNo = 0;
            // The list is cleared and the adapter notified before page 0 is requested, so old rows
            // don't remain beside the new ones.
            mDetailResults.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.requestExpenseList(pageNo);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.setEnableRefresh(false);
            pageNo++;
            mPresenter.requestExpenseList(pageNo);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both refresh and load-more and unlocks both, since either gesture may have started
        // the request.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getContextImp() {
        return getActivity();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }


    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult result) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }

    @Override
    public void killMyself() {
        // Ends the running load-more, then marks that no more pages exist, which stops further
        // load-more requests.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
