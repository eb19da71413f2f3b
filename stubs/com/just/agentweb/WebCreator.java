// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: only the
// members this app calls. Holds the real WebView that AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
