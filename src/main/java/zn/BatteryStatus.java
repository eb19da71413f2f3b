// Misfiled obfuscated name that the decompiled code calls: the MelriTec (FC) SDK's battery report,
// the payload of device event 91 (DeviceEventHandler logs it).
package zn;

/** The watch's battery: {@link #a} is the level in percent and {@link #b} whether it charges. */
public final class BatteryStatus {
    public final int a;
    public final boolean b;

    public BatteryStatus(int percentage, boolean charging) {
        this.a = percentage;
        this.b = charging;
    }

    @Override
    public String toString() {
        return "BatteryStatus(percentage=" + a + ", charging=" + b + ")";
    }
}
