package app.scancache;

import java.util.ArrayList;
import java.util.List;

/**
 * The last Wi-Fi scan that placed the phone: its filtered access points and when it was taken.
 */
public final class WifiCellCache {
    private static final WifiCellCache INSTANCE = new WifiCellCache();

    public List results = new ArrayList();
    public Long timestamp = 0L;

    private WifiCellCache() {
    }

    public static WifiCellCache get() {
        return INSTANCE;
    }
}
