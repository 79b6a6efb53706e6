/* Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only what this app calls. */
package com.just.agentweb;

/** The app subclasses this; it is Android's WebViewClient. */
public class WebViewClient extends android.webkit.WebViewClient {
}
