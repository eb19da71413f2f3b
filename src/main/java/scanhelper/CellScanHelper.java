package scanhelper;

import android.os.SystemClock;
import android.telephony.CellInfo;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The cell side of a combined Wi-Fi and cell scan: scanning is set while a scan runs, and
 * filterCells keeps the registered (serving) cells first and then the neighbours, stamped with
 * the time of the filtering (elapsed realtime, ms).
 */
public final class CellScanHelper {
    public volatile boolean scanning;

    public Pair<Long, List<CellInfo>> filterCells(List list) {
        return filter(list);
    }

    static Pair<Long, List<CellInfo>> filter(List list) {
        List<CellInfo> registered = new ArrayList<>();
        List<CellInfo> neighbours = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof CellInfo) {
                    CellInfo cell = (CellInfo) item;
                    (cell.isRegistered() ? registered : neighbours).add(cell);
                }
            }
        }
        registered.addAll(neighbours);
        return new Pair<>(SystemClock.elapsedRealtime(), registered);
    }
}
