// Stand-in for Firebase Cloud Messaging's component registrar: a() is the factory of its component,
// under the name the minified code calls; it hands out the messaging stand-in.
package com.google.firebase.messaging;

import r3.l_2;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(l_2 container) {
        return FirebaseMessaging.getInstance();
    }
}
