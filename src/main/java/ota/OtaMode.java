package ota;

/** A work mode of the Realsil DFU (its numeric value, as DfuConfig's work mode names it). */
public final class OtaMode {
    public final int value;

    public OtaMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OtaMode && ((OtaMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "OtaMode(value=" + value + ")";
    }
}
