/*
 * Wraps the error of one onScanError event and passes that same object to the listener given to f.
 */
package app.bluetooth2;

import bluetooth.ErrorInfo2;

import listener.ScanEventListener;

public final class ScanStatusTask extends ScanTask {

    public ScanStatusTask( ErrorInfo2 status) {
        super(0);
        this.status = status;
    }

    public final ErrorInfo2 status;

    @Override
    public final void f(ScanEventListener callback) {
        callback.onScanError(this.status);
    }
}
