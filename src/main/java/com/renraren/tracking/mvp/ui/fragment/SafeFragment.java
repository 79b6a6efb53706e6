/*
 * Builds a swipe-back security screen whose list has two chevron rows: one pushes
 * ResetPasswordFragment and the other pushes ResetPhoneFragment, both through start. The host
 * framework calls initView to inflate the layout and wrap it for swipe-back, and later calls
 * initData, which needs mTopBar and mQMUIGroupListView already bound from that layout. initData
 * sets the top bar title and back button, then builds the list. No presenter or injected field
 * exists, so setupFragmentComponent is empty.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;

public class SafeFragment extends BaseSwipeBackFragment {

    @BindView(R.id.qtb_safe)
    QMUITopBar mTopBar;
    @BindView(R.id.qmui_safe_list)
    QMUIGroupListView mQMUIGroupListView;

    /**
     * Factory that attaches an empty argument bundle, so setArguments has always been called on
     * instances made here.
     */
    public static SafeFragment newInstance() {
        Bundle args = new Bundle();
        SafeFragment fragment = new SafeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves adding the view to the fragment machinery, and
        // attachToSwipeBack wraps the root so the screen can be swiped away.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_safe, container,false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("设置");
        // The back button defers to the host activity's back handling instead of popping this
        // fragment itself.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
        // An exception while building the list is printed and swallowed, so the screen still shows
        // its top bar even with an empty list.
        try {
            initQmuiGroupListLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable r) {

    }

    /**
     * Both rows go into one section; -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT and is
     * passed for both left icon dimensions.
     */
    private void initQmuiGroupListLayout() throws Exception {
        QMUICommonListItemView mModifyPasswordItem = mQMUIGroupListView.createItemView("修改密码");
        mModifyPasswordItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView mExitPhoneItem = mQMUIGroupListView.createItemView("修改绑定手机号");
        mExitPhoneItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        View.OnClickListener onClickListener = view -> start(ResetPasswordFragment.newInstance());
        View.OnClickListener onClickListener1 = view -> start(ResetPhoneFragment.newInstance());
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(-2,-2)
                .addItemView(mModifyPasswordItem,onClickListener)
                .addItemView(mExitPhoneItem,onClickListener1);
        // The created item views show only once the section is added to the list view here.
        section.addTo(mQMUIGroupListView);
    }
}
