// Stand-in for Firebase Installations' component registrar: a() is the factory of its component,
// under the name the minified code calls.
package com.google.firebase.installations;

import r3.l_2;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(l_2 container) {
        return FirebaseInstallations.getInstance();
    }
}
