package settings;

/**
 * Battery state an FC watch reports: whether it is charging, the level in percent and the raw
 * status byte of the reply.
 */
public class FcBatteryStatus {
    public final boolean charging;
    public final int percentage;
    public final int status;

    public FcBatteryStatus(boolean charging, int percentage, int status) {
        this.charging = charging;
        this.percentage = percentage;
        this.status = status;
    }

    @Override
    public String toString() {
        return "FcBatteryStatus(charging=" + charging + ", percentage=" + percentage + ", status=" + status + ")";
    }
}
