package com.ralmetro.ble.libble.v2.impl.procedure;

/**
 * Discovers the remote device's services (GattCallbackDispatcher type 3): binds them to the device's
 * service nodes, then enables the notifications and indications its characteristic nodes ask for.
 */
public final class ClockFacePresenter extends GattProcedure {
    public ClockFacePresenter() {
        super(3);
        name = "GattDiscover";
    }

    @Override
    protected void perform() {
        if (!requireLink()) {
            return;
        }
        if (!gattX.gatt.discoverServices()) {
            fail("Failed to start service discovery.");
        }
    }
}
