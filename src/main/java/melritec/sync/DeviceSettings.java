package melritec.sync;

/**
 * The options an FC (MelriTec) connector is built with: the initial state flags of its device
 * session, whether it reconnects by itself, which phone features it serves the watch (music
 * control, ANCS, notifications, AGPS), the device name its app component registers, whether a
 * failed sync is retried and whether it follows the phone's time and date changes (to send the
 * watch the new time). A connector built without options has no extra features, retries and
 * follows time changes.
 */
public class DeviceSettings {
    public int stateFlags;
    public boolean autoConnect;
    public boolean enableMusic;
    public boolean enableAncs;
    public boolean enableNotification;
    public boolean enableAgps;
    public String deviceName;
    public boolean retryEnabled = true;
    public boolean registerTimeReceiver = true;
}
