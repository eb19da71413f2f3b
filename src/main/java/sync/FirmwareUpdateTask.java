package sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.bluetooth.TypedReceiver;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Firebase Messaging's token sync: when it runs with the network up it asks the messaging
 * instance for its token (which fetches and stores it); without a network it registers a
 * connectivity receiver (TypedReceiver type 3), which schedules the sync again once the phone is
 * back online.
 */
public final class FirmwareUpdateTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final long nextDelaySeconds;
    public final Context context;

    public FirmwareUpdateTask(FirebaseMessaging messaging, Context context, long nextDelaySeconds) {
        this.messaging = messaging;
        this.context = context.getApplicationContext();
        this.nextDelaySeconds = nextDelaySeconds;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Runs the sync again after delaySeconds (0: now), off the caller's thread. */
    public void schedule(long delaySeconds) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                () -> new Thread(this, "Firebase-Messaging-Sync").start(), delaySeconds * 1000L);
    }

    @Override
    public void run() {
        if (!isConnected()) {
            new TypedReceiver(this).registerConnectivityReceiver();
            return;
        }
        messaging.getToken();
    }
}
