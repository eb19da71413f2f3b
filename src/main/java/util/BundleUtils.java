package util;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * The saved-state bundles a map fragment hands across to its map (app.maps.MapFragmentDelegate):
 * copying one bundle's entries into another, and putting a parcelable in.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Copies every entry of from into to; a null bundle on either side copies nothing. */
    public static void copyBundle(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        to.putAll(from);
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
