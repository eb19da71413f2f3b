package com.ralmetro.ble.libble.v2.impl.procedure;

/** Disconnects the remote device (GattCallbackDispatcher type 2): done once the link is down. */
public final class BaseRealm extends GattProcedure {
    public BaseRealm() {
        super(2);
        name = "Disconnect";
    }

    @Override
    protected void perform() {
        if (gattX == null || gattX.gatt == null) {
            onSuccess();
            return;
        }
        gattX.gatt.disconnect();
    }

    /** The link went down: it is released and the task is done. */
    public void onDisconnected() {
        if (gattX != null) {
            gattX.closeConnection();
        }
        if (remoteDevice != null && remoteDevice.gattX == gattX) {
            remoteDevice.gattX = null;
        }
        onSuccess();
    }
}
