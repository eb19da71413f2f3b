// Stand-in for Firebase Performance Monitoring, since no registry here serves Firebase: nothing is
// collected or sent, so collection reads as disabled.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public boolean isPerformanceCollectionEnabled() {
        return false;
    }
}
