/*
 * Scan-side counterpart that stores the two flags of onScanStatus; f forwards them unchanged and
 * in order to the ScanEventListener it receives.
 */
package app.bluetooth2;


import listener.ScanEventListener;

public final class DualFlagTask extends ScanTask {

    public final boolean enabled;
    public final boolean visible;

    public DualFlagTask(boolean enabled,boolean visible) {
        super(0);
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final void f(ScanEventListener callback) {
        callback.onScanStatus(enabled,visible);
    }

}
