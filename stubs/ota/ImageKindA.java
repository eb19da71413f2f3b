// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): image kinds looked up by
// bin id (see ImageDescriptor).
package ota;

import java.util.ArrayList;

public final class ImageKindA {

    private ImageKindA() {
    }

    public static ImageDescriptor find(int binId) {
        return ImageDescriptor.forBinId(0, binId);
    }

    /** The bit numbers of the patch images that both banks share (24 and 25). */
    public static final ArrayList<Integer> patchBitNumbers = new ArrayList<>(java.util.Arrays.asList(24, 25));
}
