package app.ble.gatt;

import app.support.AppUtils;

import java.util.TimerTask;

/**
 * Timer task of the controller. Mode 0 reports a timeout of the current GATT operation;
 * any other mode stops the scan and reports status 3001.
 */
public final class GattTimeoutTask extends TimerTask {

    /**
     * mode
     */
    public final int mode;

    /**
     * controller: Used to control processing
     */
    public final GattController controller;

    public GattTimeoutTask(GattController controller, int mode) {
        super();
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // currentOp is read under controller.lock. If no operation is current when the
                // timer fires, nothing is reported.
                synchronized (controller.lock) {
                    GattOperation currentOp = controller.currentOp;
                    if (currentOp != null) {
                        AppUtils.commandName(currentOp.type);
                        int timeoutMs = controller.currentOp.timeoutMs;
                        controller.registry.notifyError();
                    }
                }
                return;
            }
            default: {
                // On a scan timeout, the scan is stopped before 3001 is reported.
                controller.stopScan();
                controller.registry.notifyStatus(3001);
                return;
            }
        }
    }

}
