package scancontrol;

import android.telephony.CellInfo;
import android.util.Pair;

import java.util.List;

/**
 * The scanner of the cell-only and Wi-Fi-only location modes: scanning is set while a scan runs,
 * filterCells keeps the registered cells first and then the neighbours (as the combined scan's
 * helper does), and dispatcher is the notifier (notifier.ScanResultNotifier) told when fresh
 * results are cached.
 */
public final class CellScanController {
    public volatile boolean scanning;
    public Object dispatcher;

    public CellScanController(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Pair<Long, List<CellInfo>> filterCells(List list) {
        return new scanhelper.CellScanHelper().filterCells(list);
    }
}
