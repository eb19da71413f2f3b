package cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Last Wi-Fi and cell scan results for network location, each with the time (elapsed realtime,
 * ms) it was taken; the scanners store into it under its lock.
 */
public final class WifiCellCache {
    private static final WifiCellCache INSTANCE = new WifiCellCache();

    public Long cellTimestamp = 0L;
    public List cellList = new ArrayList();
    public Long wifiTimestamp = 0L;
    public List wifiList = new ArrayList();

    private WifiCellCache() {
    }

    public static WifiCellCache getInstance() {
        return INSTANCE;
    }
}
