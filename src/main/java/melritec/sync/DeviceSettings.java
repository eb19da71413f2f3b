package melritec.sync;

/**
 * The options an FC (MelriTec) connector is built with: whether a failed sync is retried and
 * whether the connector follows the phone's time and date changes (to send the watch the new
 * time). A connector built without options does both.
 */
public class DeviceSettings {
    public boolean retryEnabled = true;
    public boolean registerTimeReceiver = true;
}
