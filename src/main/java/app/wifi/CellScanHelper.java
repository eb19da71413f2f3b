package app.wifi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.nlp.NlpCallback;

/**
 * Scans Wi-Fi for the network location. A scan posts message -1 as its timeout; when it fires (or a
 * scan ends early and sends it at once) the listener is asked for a location.
 */
public final class CellScanHelper extends WifiScanFilter {
    /** How long a scan may take before the location is requested anyway. */
    public static final long SCAN_TIMEOUT_MS = 10_000L;

    public final Object listener;
    public boolean pending;
    public final Handler handler;

    public CellScanHelper(NlpCallback listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == -1) {
                    pending = false;
                    ((NlpCallback) CellScanHelper.this.listener).requestIfNotCached();
                }
            }
        };
    }

    /** Marks a scan as started: the location is requested when it ends or times out. */
    public void startScan() {
        pending = true;
        handler.removeMessages(-1);
        handler.sendEmptyMessageDelayed(-1, SCAN_TIMEOUT_MS);
    }
}
