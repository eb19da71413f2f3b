// Stand-in for Play services' fused-location client (not served), under the tree's name. There is
// no Play services here: connect() reports SERVICE_MISSING (1) to the failure listener on the
// client's looper, and the client stays disconnected.
package app.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;

public class LocationClientImpl {
    public static final int SERVICE_MISSING = 1;

    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    private final f_2 connectionCallbacks;
    private final g_2 failedListener;

    public LocationClientImpl(Context context, Looper looper, ClientSettings settings, f_2 connectionCallbacks, g_2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        if (failedListener != null) {
            new Handler(looper).post(() -> failedListener.onConnectionFailed(SERVICE_MISSING));
        }
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }
}
