/*
 * Shows a web page in an AgentWeb view with bottom controls for close, back, forward, reload and
 * home. onCreate builds the page address from an intent extra, puts a nested-scroll WebView into
 * the coordinator layout so it scrolls with the app bar, and loads the page. The isLoadHomePage
 * flag links the home button to the WebViewClient: during a home load the back button is disabled,
 * and when the load finishes the history is cleared. Pause, resume and destroy are passed on to
 * AgentWeb's lifecycle.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebViewClient;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public class AgentWebActivity extends SwipeBackActivity {
    @BindView(R.id.btn_agent_web_close)
    ImageView btnAgentWebClose;
    @BindView(R.id.iv_agent_back)
    ImageView ivAgentBack;
    @BindView(R.id.iv_agent_next)
    ImageView ivAgentNext;
    @BindView(R.id.iv_agent_refresh)
    ImageView ivAgentRefresh;
    @BindView(R.id.iv_agent_home)
    ImageView ivAgentHome;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main)
    CoordinatorLayout main;

    QMUITopBar qtbAgentWeb;

    private AgentWeb mAgentWeb;
    private AlertDialog mAlertDialog;
    /**
     * Set true only by the home button and cleared when that load finishes or when any other
     * control is clicked.
     */
    private boolean isLoadHomePage = false;
    /**
     * Kept so that the home button can reload the exact address opened at start.
     */
    String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_agent_web);
        ButterKnife.bind(this);
        // The auth code comes from the "EXTRA_KEY_CODE" extra and is appended without encoding. If
        // the extra is missing, Java string concatenation appends the text "null". The system
        // property tracking.refuelurl replaces the page's address up to the code.
        webUrl = System.getProperty("tracking.refuelurl", "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=")
                + getIntent().getStringExtra("EXTRA_KEY_CODE");
        setSupportActionBar(toolbar);
        // A nested-scroll WebView is needed so the ScrollingViewBehavior below can coordinate
        // scrolling with the app bar.
        NestedScrollAgentWebView nestedScrollAgentWebView = new NestedScrollAgentWebView(this);
        // Both -1 values are MATCH_PARENT, so the web view fills the coordinator layout.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        // Inserts the web view at child index 1 of main and loads webUrl immediately;
        // mWebViewClient is initialized by this point because field initializers run before
        // onCreate.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(main, 1, layoutParams)
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebView(nestedScrollAgentWebView)
                .createAgentWeb()
                .ready()
                .go(webUrl);
        // Sets the background of the web view's wrapper layout to the window background color.
        mAgentWeb.getWebCreator().getWebParentLayout().
                setBackgroundColor(ContextCompat.getColor(this, R.color.window_background_color));
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Disables back during a home load so the user cannot step into history that is about
            // to be cleared.
            if (isLoadHomePage) {
                ivAgentBack.setEnabled(false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (isLoadHomePage) {
                // Clears history only after the home page has finished loading. For example, after
                // pages A to B to C, pressing home and then back does nothing, because canGoBack
                // is now false.
                mAgentWeb.getWebCreator().getWebView().clearHistory();
                ivAgentBack.setEnabled(true);
                isLoadHomePage = false;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example the back key to step back in web history;
        // only unhandled keys reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        // Forwards the pause before calling super.onPause; the resume path checks for null but
        // this path does not.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.btn_agent_web_close, R.id.iv_agent_back, R.id.iv_agent_next, R.id.iv_agent_refresh, R.id.iv_agent_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agent_web_close:
                // Each control except home clears the flag so that a later page load does not
                // clear history.
                isLoadHomePage = false;
                showCloseDialog();
                break;
            case R.id.iv_agent_home:
                isLoadHomePage = true;
                // Reloads the starting address rather than navigating back, so the load adds a new
                // history entry that the WebViewClient then clears.
                mAgentWeb.getUrlLoader().loadUrl(webUrl);
                break;
            case R.id.iv_agent_refresh:
                isLoadHomePage = false;
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.iv_agent_next:
                isLoadHomePage = false;
                if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
                    mAgentWeb.getWebCreator().getWebView().goForward();
                }
                break;
            case R.id.iv_agent_back:
                isLoadHomePage = false;
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    // Guarded by canGoBack so the button does nothing at the start of history
                    // instead of closing the page.
                    mAgentWeb.back();
                }
                break;
        }
    }

    private void showCloseDialog() {
        // Creates the dialog once and reuses it on later close clicks.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).setMessage("您确定要关闭该页面吗?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mAlertDialog != null)
                        mAlertDialog.dismiss();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mAlertDialog != null)
                        mAlertDialog.dismiss();
                    // The positive button closes the activity; the negative button only dismisses
                    // the dialog.
                    finish();
                }
            }).create();
        }
        mAlertDialog.show();
        // getButton returns null until show() has run, so coloring must follow show(); -1 is the
        // positive button and -2 the negative one.
        mAlertDialog.getButton(-1).setTextColor(Color.BLACK);
        mAlertDialog.getButton(-2).setTextColor(Color.BLACK);
    }
}
