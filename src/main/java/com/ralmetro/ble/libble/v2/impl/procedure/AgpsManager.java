package com.ralmetro.ble.libble.v2.impl.procedure;

/** Asks for an ATT MTU (GattCallbackDispatcher type 4): done when the link has that MTU. */
public final class AgpsManager extends GattProcedure {
    public int requestedMtu = 247;

    public AgpsManager() {
        super(4);
        name = "SetMtu";
    }

    @Override
    protected void perform() {
        if (!requireLink()) {
            return;
        }
        if (!gattX.gatt.requestMtu(requestedMtu)) {
            fail("Failed to request MTU " + requestedMtu);
        }
    }
}
