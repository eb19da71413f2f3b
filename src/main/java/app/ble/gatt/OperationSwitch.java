package app.ble.gatt;

/**
 * Maps a GattOperation's request code to the case of GattController.executeOperation: 3
 * (disconnect) to case 2, 5 (write) to case 7, 8 (enable notification) to case 6, the codes that
 * the controller and ServiceDiscoveryThread queue. Codes nobody queues map to 0, which the
 * switch's default treats as unhandled.
 */
public final class OperationSwitch {
    public static final int[] map = new int[16];

    static {
        map[3] = 2;
        map[5] = 7;
        map[8] = 6;
    }

    private OperationSwitch() {
    }
}
