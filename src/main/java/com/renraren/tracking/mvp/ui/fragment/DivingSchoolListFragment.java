/*
 * Shows a pageable, searchable list of diving-school entries and opens a detail screen for a
 * tapped row. Pages are requested from the presenter by a zero-based page number plus an optional
 * search text. Pull-to-refresh and a new search both reset to page 0 and empty the shared list,
 * while load-more asks for the next page. The presenter reports back through hideLoading, which
 * ends whichever gesture is running, and through killMyself, which marks the end of the data.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerDivingSchoolComponent;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class DivingSchoolListFragment extends BaseSwipeBackFragment<DivingSchoolPresenter> implements DivingSchoolContract.View {

    @BindView(R.id.rv_diving_school_list)
    RecyclerView rvDivingSchoolList;
    @BindView(R.id.smart_refresh_diving_school_list)
    SmartRefreshLayout smartRefreshDivingSchoolList;
    @BindView(R.id.et_diving_school_search)
    EditText mSearchEt;

    @Inject
    List<DivingSchoolListResult> mSchoolList;
    @Inject
    DivingSchoolAdapter mDivingSchoolAdapter;
    @Inject
    RecycleViewDivider mRecycleViewDivider;
    @Inject
    RecyclerView.LayoutManager mLinearLayoutManager;
    @Inject
    QMUITipDialog mQMUITipDialog;

    /**
     * Zero-based page index sent with each request; load-more increments it, and a refresh or a
     * search sets it back to 0. Example: the first load sends 0, two load-mores send 1 and 2, and
     * a pull-to-refresh then sends 0 again.
     */
    private int currentPage = 0;


    /**
     * Search text reused by refresh and load-more; it stays null until the user submits a search,
     * so until then those gestures repeat the unfiltered query.
     */
    private String mSearchDivingParam = null;

    public static DivingSchoolListFragment newInstance() {
        DivingSchoolListFragment fragment = new DivingSchoolListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDivingSchoolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_diving_school_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first page is requested with a null search text, before the list is wired up below.
        mPresenter.requestDivingServiceData(currentPage,null);
        /* 初始化数据表单*/
        rvDivingSchoolList.setLayoutManager(mLinearLayoutManager);
        rvDivingSchoolList.addItemDecoration(mRecycleViewDivider);
        mDivingSchoolAdapter.bindToRecyclerView(rvDivingSchoolList);

        smartRefreshDivingSchoolList.setOnRefreshListener(refreshLayout -> {
            // Refresh and load-more lock each other out: each gesture disables the other, and
            // hideLoading re-enables both, so only one of them runs at a time until the presenter
            // answers.
            refreshLayout.setEnableLoadMore(false);
            currentPage = 0;
            // The list is emptied and the adapter told before the request goes out, so rows from
            // the old page 0 don't stay on screen beside the new ones.
            mSchoolList.clear();
            mDivingSchoolAdapter.notifyDataSetChanged();
            mPresenter.requestDivingServiceData(currentPage, mSearchDivingParam);
        });

        smartRefreshDivingSchoolList.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.setEnableRefresh(false);
            currentPage ++;
            mPresenter.requestDivingServiceData(currentPage, mSearchDivingParam);
        });

        // Only the keyboard's search action is handled; returning true consumes it, and any other
        // action returns false to keep its default behaviour.
        mSearchEt.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                currentPage = 0;
                mSchoolList.clear();
                mDivingSchoolAdapter.notifyDataSetChanged();
                // Clears an earlier no-more-data mark, so load-more works again for the new query.
                smartRefreshDivingSchoolList.setNoMoreData(false);
                mSearchDivingParam = mSearchEt.getText().toString();
                mPresenter.requestDivingServiceData(currentPage, mSearchDivingParam);
                KeyboardUtils.hideSoftInput(textView);
                return true;
            }
            return false;
        });

        // The tapped position indexes mSchoolList directly, so this list must hold the same rows,
        // in the same order, as the adapter shows.
        mDivingSchoolAdapter.setOnItemClickListener((adapter, view, position) -> start(DivingSchoolDetailFragment.newInstance(mSchoolList.get(position))));

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 更换标题栏名称
        QMUITopBar topBar = getActivity().findViewById(R.id.qtb_diving_school);
        topBar.setTitle("驾校服务");
    }

    @Override
    public void showLoading() {
        mQMUITipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Ends both refresh and load-more and re-enables both gestures, because either one may
        // have started the request.
        mQMUITipDialog.dismiss();
        smartRefreshDivingSchoolList.setEnableRefresh(true);
        smartRefreshDivingSchoolList.setEnableLoadMore(true);
        smartRefreshDivingSchoolList.finishRefresh();
        smartRefreshDivingSchoolList.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        // Called when no further page exists: refresh is re-enabled and load-more stops with a
        // no-more-data mark, which stays until a search clears it.
        smartRefreshDivingSchoolList.setEnableRefresh(true);
        smartRefreshDivingSchoolList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity onGetActivity() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }


}
