package s8;

/**
 * One block of ECG values taken from a collector for the listener: the values, their flags and
 * the tag of the collector kind (27 controller, 28 tracker, 29 monitor).
 */
public final class CipherParams {

    public final Object source;
    private final int[] values;
    public final int tag;
    private final int[] flags;

    public CipherParams(Object source, int[] values, int tag, int[] flags) {
        this.source = source;
        this.values = values;
        this.tag = tag;
        this.flags = flags;
    }

    public int[] values() {
        return values;
    }

    public int[] flags() {
        return flags;
    }
}
