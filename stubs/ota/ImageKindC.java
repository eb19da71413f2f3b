// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): image kinds looked up by
// bit number (see ImageDescriptor).
package ota;

public final class ImageKindC {

    private ImageKindC() {
    }

    public static ImageDescriptor find(int bitNumber) {
        return ImageDescriptor.forBitNumber(bitNumber);
    }
}
