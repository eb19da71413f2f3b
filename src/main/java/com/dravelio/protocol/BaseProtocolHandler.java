package com.dravelio.protocol;

import com.dravelio.gatt.GattHolder;

/**
 * Base of the ring's protocol handlers: they share one link (GattHolder) and one command queue
 * (BleCommandQueue), and disconnect ends both.
 */
public class BaseProtocolHandler {

    /** Drops what is queued and closes the ring's link. */
    public static void disconnect() {
        BleCommandQueue.getInstance().setWriter(null);
        GattUtils.closeGatt(GattHolder.getInstance().getGatt());
        GattHolder.getInstance().setGatt(null);
    }
}
