/* Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only what this app calls. */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

/** A plain WebView: it takes no part in nested scrolling (the collapsing app bar is cosmetic). */
public class NestedScrollAgentWebView extends WebView {
    public NestedScrollAgentWebView(Context context) {
        super(context);
    }
}
