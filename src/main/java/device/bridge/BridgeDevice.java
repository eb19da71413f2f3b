package device.bridge;

import android.os.Handler;
import android.os.Looper;

import bluetooth.ManagerMessageHandler;

/**
 * A watch reached through the Ali IoT bridge (AliIotManager): it is ready once the bridge has
 * initialised it. Its handler's messages go to ManagerMessageHandler type 16, where message 0
 * checks initialized (inferred from that handler, the only place that names this class).
 */
public final class BridgeDevice {
    public volatile boolean initialized;
    public final Handler handler = new Handler(Looper.getMainLooper(), new ManagerMessageHandler(this, 16));

    /** The bridge finished initialising the device. */
    public void markInitialized() {
        initialized = true;
        handler.sendEmptyMessage(0);
    }
}
