// Stand-in for Firebase Performance Monitoring's component registrar: a() is the factory of its
// component, under the name the minified code calls.
package com.google.firebase.perf;

import r3.l_2;

public class FirebasePerfRegistrar {
    public static FirebasePerformance a(l_2 container) {
        return FirebasePerformance.getInstance();
    }
}
