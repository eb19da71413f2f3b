package gatt;

import app.ble.gatt.GattController;

import java.util.TimerTask;

/**
 * The GATT controller's timer: kind 1 ends the LE scan when its time is up (the controller starts
 * a four-minute timer with each scan).
 */
public final class GattTimerTask extends TimerTask {
    public final GattController controller;
    public final int kind;

    public GattTimerTask(GattController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            controller.stopScan();
        }
    }
}
