// Misfiled obfuscated name that the decompiled code calls: the MelriTec (FC) SDK's heart-rate
// measurement, the payload of device event 94 (DeviceEventHandler logs it).
package xn;

/** One heart-rate reading: {@link #a} is its time in epoch milliseconds, {@link #b} the beats per minute. */
public final class HeartRateMeasure {
    public final long a;
    public final int b;

    public HeartRateMeasure(long time, int value) {
        this.a = time;
        this.b = value;
    }

    @Override
    public String toString() {
        return "HeartRateMeasure(time=" + a + ", value=" + b + ")";
    }
}
