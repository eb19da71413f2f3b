package device.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * The host of a JieLi firmware update (OtaEventCallback): whether the OTA library reported its
 * initialization, the handler whose message 0 times that initialization out, and the firmware file
 * of the pending update (isOTA: an update is pending when one is set).
 */
public final class ColorTable {
    /** Message of the handler that ends a JieLi OTA whose initialization did not come. */
    public static final int MSG_INIT_TIMEOUT = 0;

    public final Handler handler;
    public volatile boolean initialized;
    public volatile String firmwarePath;

    public ColorTable() {
        this(new Handler(Looper.getMainLooper()));
    }

    public ColorTable(Handler handler) {
        this.handler = handler;
    }

    /** A firmware update is pending. */
    public boolean isOTA() {
        return firmwarePath != null;
    }
}
