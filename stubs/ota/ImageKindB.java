// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): image kinds looked up by
// bin id (see ImageDescriptor).
package ota;

public final class ImageKindB {

    private ImageKindB() {
    }

    public static ImageDescriptor find(int binId) {
        return ImageDescriptor.forBinId(0, binId);
    }
}
