package dial;

/**
 * One watch face that the YC watch reports in its dial list (group 9, key 3): its id, whether it is
 * the face shown now, and the kind of record it came from (1: a dial-list record).
 */
public final class DialInfo {
    public final int kind;
    public int dialId;
    public boolean isSelected;

    public DialInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "DialInfo{dialId=" + dialId + ", isSelected=" + isSelected + "}";
    }
}
