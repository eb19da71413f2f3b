// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: only the
// members this app calls. A plain android.webkit.WebViewClient that pages can extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
