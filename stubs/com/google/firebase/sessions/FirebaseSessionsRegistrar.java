// Stand-in for Firebase Sessions' component registrar: a() to f() are the factories of its six
// components, under the names the minified code calls; the stand-in's one sessions component
// (FirebaseSessions) serves each of them.
package com.google.firebase.sessions;

import r3.l_2;

public class FirebaseSessionsRegistrar {
    public static FirebaseSessions a(l_2 container) {
        return FirebaseSessions.getInstance();
    }

    public static FirebaseSessions b(l_2 container) {
        return FirebaseSessions.getInstance();
    }

    public static FirebaseSessions c(l_2 container) {
        return FirebaseSessions.getInstance();
    }

    public static FirebaseSessions d(l_2 container) {
        return FirebaseSessions.getInstance();
    }

    public static FirebaseSessions e(l_2 container) {
        return FirebaseSessions.getInstance();
    }

    public static FirebaseSessions f(l_2 container) {
        return FirebaseSessions.getInstance();
    }
}
