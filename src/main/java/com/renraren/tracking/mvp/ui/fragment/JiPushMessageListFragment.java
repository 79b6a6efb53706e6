/*
 * Shows a swipe-back screen listing stored push messages, read from a local DAO and shown in
 * reversed query order. initData sets up the top bar, a vertically divided RecyclerView and the
 * adapter over messageEntityList, and it registers pull-to-refresh. setData reloads the list from
 * the DAO and ends the refresh; it runs on every pull and each time the fragment becomes visible.
 * initData has to run before setData, because setData uses the adapter that initData creates.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.graphics.Color;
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
import com.renraren.tracking.mvp.adapter.PushMessageAdapter;
import com.renraren.tracking.mvp.http.entity.bean.JiPushDaoEntity;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.renraren.tracking.utils.DaoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JiPushMessageListFragment extends BaseSwipeBackFragment {

    @BindView(R.id.qtb_push_message_list)
    QMUITopBar qtbPushMessageList;
    @BindView(R.id.rv_push_list)
    RecyclerView rvPushList;
    @BindView(R.id.smart_refresh_view_push)
    SmartRefreshLayout smartRefreshViewPush;

    private PushMessageAdapter mMessageAdapter;

    /**
     * This is the same list instance handed to the adapter; setData refills it in place instead of
     * replacing it.
     */
    private List<JiPushDaoEntity> messageEntityList = new ArrayList<>();

    public static JiPushMessageListFragment newInstance() {
        return new JiPushMessageListFragment();
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_list_message_push, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button finishes the whole hosting activity, not just this fragment.
        qtbPushMessageList.addLeftBackImageButton().setOnClickListener(view1 -> getActivity().finish());
        qtbPushMessageList.setTitle("我的消息");

        rvPushList.setLayoutManager(new LinearLayoutManager(mContext));

        // 1 dp converted to pixels for the divider thickness.
        int dividerHeight = DensityUtil.dp2px(1);
        rvPushList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, dividerHeight, Color.parseColor("#E5E5E5")));

        mMessageAdapter = new PushMessageAdapter(R.layout.recycle_item_publish_message, messageEntityList);
        mMessageAdapter.bindToRecyclerView(rvPushList);

        // Pull-to-refresh reuses setData, which also calls finishRefresh to stop the refresh
        // indicator.
        smartRefreshViewPush.setOnRefreshListener(refreshLayout -> setData(null));
    }

    @Override
    public void setData(@Nullable Object data) {
        messageEntityList.clear();

        // Loads every stored entity with no filter or limit.
        List<JiPushDaoEntity> daoList = DaoHelper.getJiPushDaoSession(getContext()).queryBuilder().list();

        messageEntityList.addAll(daoList);
        // Reversed so the entity last in the query result appears at the top; rows A, B, C are
        // shown as C, B, A.
        Collections.reverse(messageEntityList);
        mMessageAdapter.notifyDataSetChanged();

        // Also runs on visibility reloads, where no refresh is in progress.
        smartRefreshViewPush.finishRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to this page, so messages stored while it was hidden show up.
        setData(null);
    }

}
