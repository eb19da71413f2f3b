// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the stand-in watch's
// DFU side that the update client sends to. It gathers an update's packets and makes the image active at
// the update's end.
package otaclient;

import java.io.ByteArrayOutputStream;

public final class DfuWatch {
    public final String address;
    /** The image the watch runs since its last update; null before one. */
    public byte[] activeImage;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public DfuWatch(String address) {
        this.address = address;
    }

    /** A new update begins: what an earlier, broken-off one sent is dropped. */
    void begin() {
        received.reset();
    }

    void receive(byte[] data, int offset, int length) {
        received.write(data, offset, length);
    }

    void activate() {
        activeImage = received.toByteArray();
        received.reset();
    }
}
