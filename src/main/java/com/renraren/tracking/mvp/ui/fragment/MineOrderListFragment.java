/*
 * Shows one paged list of orders for a single status inside MineOrderFragment's pager, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. DaggerMineComponent injects the
 * presenter, the service and order lists, and the adapter. Before each reload from page 0 the
 * fragment clears the order list and notifies the adapter, then asks the presenter for a page by
 * status, service type, page number and isProcessBack. A refresh or a load-more turns off the
 * other gesture until hideLoading or killMyself turns it back on. For status 2 a header lets the
 * user pick a wash service type, which becomes mtcType and restarts paging.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineOrderListFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.smart_refresh_view_order_list)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_mine_order_list)
    RecyclerView mOrderListRv;

    /**
     * Service types offered by the chooser; the chooser opens only when this list has entries.
     */
    @Inject
    List<WashStoreServiceList> mServiceLists;
    @Inject
    List<OrderListResult> mOrderListResults;
    @Inject
    OrderListAdapter mOrderListAdapter;

    private TextView mChoiceTv;
    private OnItemClick mOnItemClick;
    private QMUITipDialog mTipDialog;

    /**
     * Status sent with every request; the value 2 also adds the service-type header.
     */
    private int mStatus = 0;
    /**
     * Zero-based page index: it is set to 0 on refresh, on each visible call and on a type change,
     * and increased by one on load-more.
     */
    private int pageNo = 0;
    /**
     * Selected service type id, sent with every request; it stays 0 until a type is picked.
     */
    private int mtcType = 0;

    /**
     * Sent with requests; it is true only up to the first onSupportVisible after the flagged
     * newInstance, which clears it after its request.
     */
    private boolean isProcessBack;
    /**
     * When true, onGetUserInfo opens the first loaded order.
     */
    private boolean mToOrderDetail = false;

    public interface OnItemClick {
        void onItemClick(OrderListResult orderListResult);
    }

    /**
     * This overload leaves mToOrderDetail and isProcessBack false.
     */
    public static MineOrderListFragment newInstance(int status, MineOrderFragment onItemClick) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MineOrderListFragment fragment = new MineOrderListFragment();
        fragment.mStatus = status;
        fragment.mOnItemClick = onItemClick;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * orderDetail sets both the open-detail flag and the flag for the first request.
     */
    public static MineOrderListFragment newInstance(int status, MineOrderFragment onItemClick, boolean orderDetail) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MineOrderListFragment fragment = new MineOrderListFragment();
        fragment.mStatus = status;
        fragment.mOnItemClick = onItemClick;
        fragment.mToOrderDetail = orderDetail;
        fragment.isProcessBack = orderDetail;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The status is read back from the arguments because fields set in newInstance are
            // lost when the system re-creates the fragment.
            mStatus = getArguments().getInt("status", mStatus);
        }
        // The listener is likewise lost on re-creation, so it is taken from the parent when the
        // parent implements OnItemClick; otherwise it stays null.
        if (mOnItemClick == null && getParentFragment() instanceof OnItemClick) {
            mOnItemClick = (OnItemClick) getParentFragment();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and the three @Inject fields, registering this fragment as the
        // presenter's view.
        DaggerMineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_mine_order_list, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        mOrderListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderListAdapter.bindToRecyclerView(mOrderListRv);

        // Refresh starts again from page 0, and it empties the list and adapter first so that old
        // rows do not stay mixed with the new page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(false);
            pageNo = 0;
            mOrderListResults.clear();
            mOrderListAdapter.notifyDataSetChanged();
            mPresenter.requestOrderList(mStatus, mtcType, pageNo, isProcessBack);
        });
        // Load-more requests the next page while keeping the current rows; refresh stays off until
        // the request ends.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.setEnableRefresh(false);
            pageNo++;
            mPresenter.requestOrderList(mStatus, mtcType, pageNo, isProcessBack);
        });

        mOrderListAdapter.setOnItemClickListener((adapter, view, position) -> mOnItemClick.onItemClick(mOrderListResults.get(position)));

        // Only the status 2 list loads service types and shows a type chooser above its rows.
        if (mStatus == 2) {

            mPresenter.getWashServiceList();

            View headView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_order_list_service_type, null);
            mChoiceTv = headView.findViewById(R.id.tv_order_list_choice_service_type);
            mOrderListAdapter.addHeaderView(headView);

            mChoiceTv.setOnClickListener(v -> {
                // Taps do nothing until at least one service type has arrived.
                if (mServiceLists.size() > 0) {
                    showCarTypeDialog(mServiceLists);
                }
            });
        }
    }


    @Override
    public void onSupportVisible() {
        // Every time this page becomes visible, the list reloads from page 0 with the current
        // status and type.
        mOrderListResults.clear();
        mOrderListAdapter.notifyDataSetChanged();
        pageNo = 0;
        mPresenter.requestOrderList(mStatus, mtcType, pageNo, isProcessBack);
        // This is cleared only after the request, so just the first visible request after a
        // flagged newInstance sends true.
        isProcessBack = false;
    }

    /**
     * 显示洗车服务类型
     */
    private void showCarTypeDialog(List<WashStoreServiceList> list) {

        // Names are added in the same order as the list, so the picker's index maps straight back
        // to a list entry.
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(list.get(i).getName());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1);
            if (mChoiceTv != null) {
                // The picked index selects both the shown name and the id; picking the second
                // entry sets mtcType to the id at index 1.
                mtcType = list.get(options1).getId();
                mChoiceTv.setText(tx);
                pageNo = 0;
                mOrderListResults.clear();
                mOrderListAdapter.notifyDataSetChanged();
                // Clearing the no-more-data state lets load-more work again after an earlier list
                // had run out.
                mSmartRefreshLayout.setNoMoreData(false);
                mPresenter.requestOrderList(mStatus, mtcType, pageNo, isProcessBack);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTitleSize(16)
                .setTitleColor(Color.parseColor("#333333"))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call, and mTipDialog holds only the most recent one.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) mTipDialog.dismiss();
        // This restores whichever gesture the refresh or load-more listener had turned off, and it
        // ends any running refresh or load animation.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void killMyself() {
        // The list is marked as having no more data, so the load-more footer stops asking for
        // pages until setNoMoreData(false) is called.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onGetUserInfo(LoginResult loginResult) {
        // With the flag set, the first loaded order opens at once; an empty list opens nothing.
        if (mToOrderDetail && !mOrderListResults.isEmpty()) {
            mOnItemClick.onItemClick(mOrderListResults.get(0));
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onGetVersionResult(VersionCodeResult codeResult) {

    }
}
