package app.location;

import java.util.List;

/**
 * Receives the cells found by a network-location scan.
 */
public interface LocationListener {
    void onCellScanResult(List cells);
}
