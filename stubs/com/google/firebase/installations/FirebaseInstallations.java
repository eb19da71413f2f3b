// Stand-in for Firebase Installations, since no registry here serves Firebase: the installations
// server can't be reached, so no installation ID is ever issued.
package com.google.firebase.installations;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }
}
