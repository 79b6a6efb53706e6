/*
 * Generic status screen driven entirely by intent extras. A caller fills the extras named by the
 * four keys, and initData reads them once to set the top bar title, an optional image and two
 * lines of text. It also adds a back button that finishes the activity. There is no presenter and
 * no injection, so the only requirement is that the bound views are already set when initData
 * runs.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Function:基础状态界面
 */
public class BaseStatusActivity extends BaseSwipeBackActivity {

    /**
     * Extra keys. Title, content and hint are read as strings and the resource id as an int, so a
     * caller must put each value with the matching type or it is read as missing.
     */
    public static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String EXTRA_KEY_CONTENT = "EXTRA_KEY_CONTENT";
    public static final String EXTRA_KEY_CONTENT_HINT = "EXTRA_KEY_CONTENT_HINT";
    public static final String EXTRA_KEY_RESOURCE_ID = "EXTRA_KEY_RESOURCE_ID";

    @BindView(R.id.qtb_base_status)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_base_status)
    ImageView mImageView;
    @BindView(R.id.tv_base_status)
    TextView mContentTv;
    @BindView(R.id.tv_base_status_hint)
    TextView mContentHintTv;

    private String title;
    private int resouceId;
    private String content;
    private String contentHint;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_status_base;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
        contentHint = getIntent().getStringExtra(EXTRA_KEY_CONTENT_HINT);
        // 0 is the default when no id was sent. Android never uses 0 as a valid resource id, so
        // here it means keep the image the layout defines; a drawable id passed by the caller
        // replaces that image.
        resouceId = getIntent().getIntExtra(EXTRA_KEY_RESOURCE_ID, 0);
        mTopBar.setTitle(title);
        // Each initData call adds a back button to the top bar that finishes the activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        if (resouceId != 0) mImageView.setImageResource(resouceId);
        // A missing string extra gives null, which a TextView shows as empty text.
        mContentTv.setText(content);
        mContentHintTv.setText(contentHint);
    }

    /**
     * Empty: no component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
