package locale;

import android.content.Context;

import app.startup.DeviceConnector;

/**
 * A client of a watch connector (ExecutorPool.createClient): the context and connector it was made
 * for, the connection it currently uses and the callback that hears it. Releasing it
 * (ManualDetectionTask case 12) clears connection and callback.
 */
public final class DeviceClient {
    public final Context context;
    public final DeviceConnector connector;
    public Object connection;
    public Object callback;

    public DeviceClient(Context context, DeviceConnector connector) {
        this.context = context;
        this.connector = connector;
    }
}
