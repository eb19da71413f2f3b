// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the check that an image
// fits the device's section for it. The ic types whose devices report section sizes are taken as 4 to 8 and
// 11 to 17 (the ones the app's checker handles for sections).
package section;

import com.realsil.sdk.dfu.model.ImageVersionInfo;

import stream.ImageStream;

public final class SectionChecks {

    private SectionChecks() {
    }

    public static boolean isSupported(int icType) {
        return (icType >= 4 && icType <= 8) || (icType >= 11 && icType <= 17);
    }

    /**
     * True when the device reports no section size for the image, or when the image (header and payload)
     * fits in it.
     */
    public static boolean matches(ImageStream image, ImageVersionInfo section) {
        if (image == null || section == null || section.c <= 0) {
            return true;
        }
        long imageSize = (image.payloadLength & 0xffffffffL) + ImageStream.HEADER_SIZE;
        return imageSize <= (section.c & 0xffffffffL);
    }
}
