package support;

/**
 * The Evmero device numbers that support a feature when the watch sent no update info
 * (FeatureSupportChecker). No list is in the tree, so none is known: a device without update
 * info is then unsupported for that feature.
 */
public final class SupportedDevices {
    /** Device numbers with ECG. */
    public static final int[] ecgDevices = new int[0];

    private SupportedDevices() {
    }
}
