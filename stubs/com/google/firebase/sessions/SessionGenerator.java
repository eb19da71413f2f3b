// Stand-in for Firebase Sessions (not served): the generator of app session ids. The default
// app's component registry (firebase.FirebaseAppHost) holds none, so callers asking for it get
// null. Only the members the app calls.
package com.google.firebase.sessions;

public final class SessionGenerator {
    private SessionGenerator() {
    }
}
