// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the version of one
// image as the device reports it. The fields keep the short names the app's code reads (b the bit number of
// the image in its bank, e the version; -1 when the device reports none); a is the image id and c the size of
// the device's section for that image, which the stand-in's lookups and section check read.
package com.realsil.sdk.dfu.model;

import java.util.Locale;

public class ImageVersionInfo {

    public int a;
    public int b;
    public int c;
    public int e = -1;

    public ImageVersionInfo() {
    }

    public ImageVersionInfo(int imageId, int bitNumber, int version, int sectionSize) {
        this.a = imageId;
        this.b = bitNumber;
        this.e = version;
        this.c = sectionSize;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "imageId=0x%04X, bitNumber=%d, version=0x%08X, sectionSize=%d", a, b, e, c);
    }
}
