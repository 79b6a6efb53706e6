/*
 * Acts as the diving-school home screen with three card-styled entries: a school list, a room that
 * shows a single image, and a questions page opened by an external app. initData styles the cards
 * and asks the presenter for service data. showMessage then copies the image and web URLs out of
 * the injected DivingServiceResult into fields that the click handler reads. Becoming visible
 * shows the host's top bar, which DivingRoomFragment hides.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerDivingSchoolComponent;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;

import javax.inject.Inject;

public class DivingSchoolFragment extends BaseSwipeBackFragment<DivingSchoolPresenter> implements DivingSchoolContract.View {

    @BindView(R.id.ll_diving_school_list)
    QMUIRelativeLayout llDivingSchoolList;
    @BindView(R.id.ll_diving_school_room)
    QMUIRelativeLayout llDivingSchoolRoom;
    @BindView(R.id.ll_diving_school_questions)
    QMUIRelativeLayout llDivingSchoolQuestions;

    /**
     * This is read in showMessage rather than at injection time, so the URLs come from whatever it
     * holds when that call arrives.
     */
    @Inject
    DivingServiceResult mDivingResult;

    /**
     * Both stay null until showMessage runs. Until then, the room entry opens with no image and
     * the questions entry does nothing.
     */
    private String imageUrl;
    private String webUrl;

    public static DivingSchoolFragment newInstance() {
        return new DivingSchoolFragment();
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
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_diving_school, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Converts 8dp to pixels for the current screen density, for example 16 px at density 2.0.
        // The other two shadow arguments are passed as they stand, and all three cards get
        // identical styling.
        final int dp8 = QMUIDisplayHelper.dp2px(getContext(), 8);
        llDivingSchoolList.setRadiusAndShadow(dp8, 12, 0.25F);
        llDivingSchoolRoom.setRadiusAndShadow(dp8, 12, 0.25F);
        llDivingSchoolQuestions.setRadiusAndShadow(dp8, 12, 0.25F);

        // Starts the data request; the URLs are picked up only once showMessage is called
        // afterwards.
        mPresenter.requestDivingServiceData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        imageUrl = mDivingResult.getImgUrl();
        webUrl = mDivingResult.getUrl();
    }

    @OnClick({R.id.ll_diving_school_list, R.id.ll_diving_school_room, R.id.ll_diving_school_questions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_diving_school_list:
                start(DivingSchoolListFragment.newInstance());
                break;
            case R.id.ll_diving_school_room:
                // Passes the current imageUrl, which is still null if showMessage has not run yet;
                // in that case DivingRoomFragment shows nothing.
                start(DivingRoomFragment.newInstance(imageUrl));
                break;
            case R.id.ll_diving_school_questions:
                // Only a non-empty URL is sent out, as an ACTION_VIEW intent that any installed
                // app handling the URI can open. startActivity throws ActivityNotFoundException if
                // no app can handle it.
                if (!StringUtils.isEmpty(webUrl)) {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_VIEW);
                    it.setData(Uri.parse(webUrl));
                    startActivity(it);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Undoes the INVISIBLE state set by DivingRoomFragment when the user comes back to this
        // screen.
        getActivity().findViewById(R.id.qtb_diving_school).setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity onGetActivity() {
        return getActivity();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
