package legacy;

import android.content.Context;

/**
 * Holds the OPLAYER (Manridy) watches' GATT link for the process: init makes it once with the
 * application context; bluetooth is null until then.
 */
public final class LegacyBleManager {
    private static volatile LegacyBleManager instance;

    public LegacyBleBluetooth bluetooth;

    public static LegacyBleManager getInstance() {
        if (instance == null) {
            synchronized (LegacyBleManager.class) {
                if (instance == null) {
                    instance = new LegacyBleManager();
                }
            }
        }
        return instance;
    }

    /** Makes the link (once) and finds the phone's Bluetooth adapter. */
    public LegacyBleBluetooth init(Context context) {
        if (bluetooth == null) {
            bluetooth = new LegacyBleBluetooth(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            bluetooth.initialize();
        }
        return bluetooth;
    }
}
