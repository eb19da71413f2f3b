package app.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A scanner of the Wi-Fi networks and cells around, whose results place the phone by network; and
 * the filtering of a Wi-Fi scan before it is cached.
 */
public abstract class WifiScanFilter {
    /**
     * The access points of a scan that can place the phone (those with a BSSID), paired with the
     * time the filtering was done (milliseconds).
     */
    public static Pair<Long, List<ScanResult>> filter(List list) {
        List<ScanResult> kept = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof ScanResult && !TextUtils.isEmpty(((ScanResult) item).BSSID)) {
                    kept.add((ScanResult) item);
                }
            }
        }
        return new Pair<>(System.currentTimeMillis(), kept);
    }

    /** True when both scans saw the same access points (by BSSID). */
    public static boolean isSameResult(List first, List second) {
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        return bssids(first).equals(bssids(second));
    }

    private static Set<String> bssids(List list) {
        Set<String> result = new HashSet<>();
        for (Object item : list) {
            if (item instanceof ScanResult) {
                result.add(((ScanResult) item).BSSID);
            }
        }
        return result;
    }
}
