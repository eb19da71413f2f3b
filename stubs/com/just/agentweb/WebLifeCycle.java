// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: only the
// members this app calls. Forwards the host's life cycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
