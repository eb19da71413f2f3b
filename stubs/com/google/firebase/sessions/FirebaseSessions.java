// Stand-in for Firebase Sessions, since no registry here serves Firebase: no session event is sent,
// so this one component stands for all of the sessions library's components.
package com.google.firebase.sessions;

public class FirebaseSessions {
    private static FirebaseSessions instance;

    public static synchronized FirebaseSessions getInstance() {
        if (instance == null) {
            instance = new FirebaseSessions();
        }
        return instance;
    }
}
