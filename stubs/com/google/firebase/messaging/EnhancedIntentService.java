// Stand-in for Firebase Messaging's EnhancedIntentService (not served): the service base whose
// intents are handled one by one off the main thread. androidx.room.e (case 14, the service's
// handling lambda) calls c(intent). Only the members called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    /** Handles one intent. */
    public abstract void handleIntent(Intent intent);

    /** The intent the service was started with is handled. */
    public final void c(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
