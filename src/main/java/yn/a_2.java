// Misfiled obfuscated name that the decompiled code calls: the MelriTec (FC) SDK's device event,
// as its connector hands it to DeviceEventHandler (type 1 stream). Only the members the app reads.
package yn;

/**
 * One event the watch raised: {@link #a} is the event type (1 find phone, 2 stop finding, 11 hang
 * up, 21..23 camera, 31..36 music and volume, 91 battery, 92 sport finished, 93 dial switched,
 * 94 heart-rate measured) and {@link #b} its payload, or null when the type carries none.
 */
public final class a_2 {
    public final int a;
    public final Object b;

    public a_2(int type, Object payload) {
        this.a = type;
        this.b = payload;
    }

    @Override
    public String toString() {
        return "DeviceEvent(type=" + a + ", payload=" + b + ")";
    }
}
