package wristband;

/**
 * The version record an FC (MelriTec) watch reports: one string of fixed-width fields, read by
 * position. The app reads the platform (project) code from characters 0..5 and the firmware
 * version from characters 24..27 (DeviceEventHandler, DeviceVersionUpdateBlock2).
 */
public final class WristbandVersion {
    public final String raw;

    public WristbandVersion(String raw) {
        this.raw = raw == null ? "" : raw;
    }

    /** The length characters from start, or the part that exists ("" past the end). */
    public String segment(int start, int length) {
        if (start < 0 || length <= 0 || start >= raw.length()) {
            return "";
        }
        return raw.substring(start, Math.min(raw.length(), start + length));
    }

    /** The platform (project) code: characters 0..5 without their leading zeros. */
    public String deviceType() {
        return segment(0, 6).replaceFirst("^0+", "");
    }

    @Override
    public String toString() {
        return raw;
    }
}
