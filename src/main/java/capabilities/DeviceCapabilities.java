package capabilities;

/**
 * What a connected FC (MelriTec) watch reports it can do: a bit set, bit n in byte n / 8 at
 * position n % 8 counted from the low bit (ECG flag 5, HRV 22, music push 537, ...). The sync and
 * connect steps ask supports(n) before using a feature. (The bit order is this class's reading:
 * the callers show only bit numbers.)
 */
public final class DeviceCapabilities {
    public final byte[] capabilities;

    public DeviceCapabilities(byte[] capabilities) {
        this.capabilities = capabilities == null ? new byte[0] : capabilities;
    }

    public boolean supports(int bit) {
        return isSupported(capabilities, bit);
    }

    /** True when bit is set in capabilities (false past its end). */
    public static boolean isSupported(byte[] capabilities, int bit) {
        int index = bit / 8;
        return capabilities != null && bit >= 0 && index < capabilities.length
                && (capabilities[index] & (1 << (bit % 8))) != 0;
    }
}
