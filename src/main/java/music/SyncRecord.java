package music;

/**
 * One music value for an FC watch (DeviceSyncMapper kind 3 sends it as command 0x93): its type,
 * the value and a ratio (sent times 100).
 */
public final class SyncRecord {
    public final int type;
    public final long value;
    public final float ratio;

    public SyncRecord(int type, long value, float ratio) {
        this.type = type;
        this.value = value;
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return "SyncRecord(type=" + type + ", value=" + value + ", ratio=" + ratio + ")";
    }
}
