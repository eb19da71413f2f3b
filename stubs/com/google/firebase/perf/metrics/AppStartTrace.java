// Stand-in for Firebase Performance's app start trace (not served; nothing is collected): only the
// two fields the start-from-background task uses. k is the time the first activity resumed (null
// until then); t marks an app start that came from the background, too late to trace.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object k;
    public boolean t;
}
