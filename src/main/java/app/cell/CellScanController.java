package app.cell;

import app.nlp.NlpCallback;
import app.wifi.WifiScanFilter;

/**
 * The scanner used when the remote config's scan model is 1 (mode 1) or 2 (mode 0): it scans the
 * cells as well as Wi-Fi, and asks the listener for a location once a scan has ended.
 */
public final class CellScanController extends WifiScanFilter {
    public final NlpCallback listener;
    public final int mode;

    public CellScanController(NlpCallback listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    /** A scan has ended: the listener requests a location unless one is cached. */
    public void onScanDone() {
        listener.requestIfNotCached();
    }
}
