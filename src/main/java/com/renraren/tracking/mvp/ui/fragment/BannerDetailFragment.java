/*
 * Shows one banner's detail on a swipe-back screen, as a title in the top bar and a single image
 * loaded from a URL. newInstance stores the title and URL both in fields and in the arguments
 * bundle. initData prefers the bundle values and falls back to the fields, so the values survive
 * when the fragment is recreated from its arguments and its fields start empty. The presenter is
 * injected, but this class makes no calls on it.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerHomeBannerDetailComponent;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;

import java.util.Objects;

/**
 * 轮播图 - 详情
 */
public class BannerDetailFragment extends BaseSwipeBackFragment<HomeBannerDetailPresenter>
        implements HomeBannerDetailContract.View {

    /**
     * These keys are declared for other classes to use; this class also keeps its arguments under them.
     */
    public static final String BANNER_DETAIL_FRAGMENT = "BANNER_DETAIL_FRAGMENT";
    public static final String BANNER_DETAIL_TITLE = "BANNER_DETAIL_TITLE";
    public static final String BANNER_DETAIL_IMAGE_URL = "BANNER_DETAIL_IMAGE_URL";

    @BindView(R.id.qtb_banner_detail)
    QMUITopBar mQtbBannerDetail;
    @BindView(R.id.iv_banner_detail)
    ImageView mIvBannerDetail;

    /**
     * Set by newInstance and overwritten in initData from the arguments; it stays null if the
     * fragment was built without newInstance and has no arguments.
     */
    private String mDetailImageUrl;
    private String mTitleName;

    /**
     * The title and image URL are stored into fields and also into the arguments bundle.
     */
    public static BannerDetailFragment newInstance(String title, String detailImageUrl) {
        Bundle args = new Bundle();
        args.putString(BANNER_DETAIL_TITLE, title);
        args.putString(BANNER_DETAIL_IMAGE_URL, detailImageUrl);
        BannerDetailFragment fragment = new BannerDetailFragment();
        fragment.mDetailImageUrl = detailImageUrl;
        fragment.mTitleName = title;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeBannerDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_banner_detail,
                container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // getString with a default returns the field's value only when the key is absent or
            // mapped to null, so a non-null bundle value always wins.
            mTitleName = args.getString(BANNER_DETAIL_TITLE, mTitleName);
            mDetailImageUrl = args.getString(BANNER_DETAIL_IMAGE_URL, mDetailImageUrl);
        }
        mQtbBannerDetail.setTitle(mTitleName);
        // The back button finishes the host activity, and requireNonNull throws if the fragment
        // has already been detached.
        mQtbBannerDetail.addLeftBackImageButton()
                .setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());

        // isEmpty is true for a null or zero-length URL, so no load starts and the image view
        // keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(mDetailImageUrl)) {
            // centerCrop scales the image to fill the view and trims what overflows, so an image
            // whose shape differs from the view is cut at its edges.
            GlideArms.with(mContext)
                    .load(mDetailImageUrl)
                    .centerCrop()
                    .into(mIvBannerDetail);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Context onGetActivity() {
        return getActivity();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
