package scanhelper;

import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters Wi-Fi scan results for location: keeps the access points with a BSSID, strongest first,
 * without repeats, and stamps them with the time of the filtering (elapsed realtime, ms).
 */
public final class WifiScanFilter {
    private WifiScanFilter() {
    }

    public static Pair<Long, List<ScanResult>> filter(List list) {
        List<ScanResult> kept = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof ScanResult) {
                    ScanResult result = (ScanResult) item;
                    if (result.BSSID != null && seen.add(result.BSSID)) {
                        kept.add(result);
                    }
                }
            }
        }
        kept.sort((a, b) -> Integer.compare(b.level, a.level));
        return new Pair<>(SystemClock.elapsedRealtime(), kept);
    }

    /** Whether both lists hold the same access points (by BSSID), whatever the order. */
    public static boolean isSameAsCache(List scanned, List cached) {
        if (scanned == null || cached == null || scanned.size() != cached.size()) {
            return false;
        }
        return bssids(scanned).equals(bssids(cached));
    }

    private static Set<String> bssids(List list) {
        Set<String> ids = new HashSet<>();
        for (Object item : list) {
            if (item instanceof ScanResult) {
                ids.add(((ScanResult) item).BSSID);
            }
        }
        return ids;
    }
}
