// Misfiled obfuscated name: a packet handed to a link to send (app.maps.RendererInitializer.send):
// its bytes, kept as given.
package com.obvelio.android.ble;

public final class b1_2 {
    public final byte[] value;

    public b1_2(byte[] value) {
        this.value = value == null ? new byte[0] : value;
    }

    public int length() {
        return value.length;
    }
}
