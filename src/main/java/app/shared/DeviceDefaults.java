package app.shared;

import com.obvelio.fundo.DeviceManager;

public abstract class DeviceDefaults {
    public static final DeviceManager sharedDeviceInfo = new DeviceManager(6, 0);
    /**
     * Order is 1, 2, 5, 3, not numeric, so keep it if position matters to callers.
     */
    public static final int[] supportedModes = {1, 2, 5, 3};
    /** The message type of the sport-type selection event; its message is the chosen sport type. */
    public static final String deviceManager = "sport_type_select";
}
