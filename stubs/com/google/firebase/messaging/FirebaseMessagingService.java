// Stand-in for Firebase Cloud Messaging, which no registry here serves: only the members this app
// calls. No message service is reachable: no token is issued and no message arrives unless a run
// delivers one to the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
