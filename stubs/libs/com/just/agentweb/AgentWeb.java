/* Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only what this app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView (JavaScript and DOM storage on) in a FrameLayout that is added to the given parent,
 * optionally with a thin progress bar along its top that shows while a page loads.
 * Built with {@code with(activity).setAgentWebParent(..).useDefaultIndicator().setWebViewClient(..)
 * .setWebView(..).createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {

    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final WebCreator mWebCreator = new WebCreator();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();
    private final UrlLoader mUrlLoader = new UrlLoader();

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.mActivity;
        mWebView = builder.mWebView != null ? builder.mWebView : new WebView(activity);
        // Only these two settings are set here, while the library's default settings also set
        // cache mode, zoom and other options.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        if (builder.mWebViewClient != null) {
            mWebView.setWebViewClient(builder.mWebViewClient);
        }
        mWebParentLayout = new FrameLayout(activity);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mUseIndicator) {
            // A plain horizontal ProgressBar, 3dp high, takes the place of the library's own
            // animated indicator view.
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(ProgressBar.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            mWebParentLayout.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
                }
            });
        }
        builder.mParent.addView(mWebParentLayout, builder.mIndex, builder.mLayoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    /** Back goes one page back in the WebView history when there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        // Only the WebView history is walked, while the library's back first leaves a full-screen
        // video.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mWebParentLayout;
        }
    }

    public final class WebLifeCycle {
        /**
         * Only this WebView is paused, while the library's lifecycle also pauses the JavaScript
         * timers here and resumes them in onResume.
         */
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            mWebParentLayout.removeView(mWebView);
            mWebView.destroy();
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, index, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mCommonBuilder;

        private IndicatorBuilder(CommonBuilder commonBuilder) {
            mCommonBuilder = commonBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            mCommonBuilder.mUseIndicator = true;
            return mCommonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final int mIndex;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private android.webkit.WebViewClient mWebViewClient;
        private WebView mWebView;

        private CommonBuilder(Activity activity, ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mIndex = index;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built AgentWeb before its first page. */
    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.mUrlLoader.loadUrl(url);
            return mAgentWeb;
        }
    }
}
