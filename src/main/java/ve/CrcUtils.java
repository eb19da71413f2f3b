package ve;

import com.google.android.gms.common.Feature;

/** The Play services features the client telemetry service calls need. */
public final class CrcUtils {
    public static final Feature FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURES = {FEATURE};

    private CrcUtils() {
    }
}
