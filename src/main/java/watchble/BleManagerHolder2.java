package watchble;

import callback.BleCallback;

/**
 * Process-wide holder of the second FunDo-style GATT link and its write queue, set once at start
 * by the application; callers reach it through getInstance().
 */
public final class BleManagerHolder2 {
    private static BleManagerHolder2 instance;

    public static synchronized BleManagerHolder2 getInstance() {
        if (instance == null) {
            instance = new BleManagerHolder2();
        }
        return instance;
    }

    public BleBluetoothAdapter bleBluetooth = null;

    public BleCallback bleCallback = null;
}
