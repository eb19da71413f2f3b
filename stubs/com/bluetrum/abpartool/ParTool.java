// Stand-in for the Bluetrum dial tool (com.bluetrum.abpartool), which no registry here serves: its
// "par" image encoder, only the member this app calls. Having no par codec, it passes the RGB565
// pixels through unchanged, so the stand-in watch receives the raw image.
package com.bluetrum.abpartool;

public final class ParTool {
    private ParTool() {
    }

    public static byte[] rawToPar(byte[] rgb565, int width, int height, boolean landscape, boolean compress, boolean rotate) {
        return rgb565 != null ? rgb565.clone() : new byte[0];
    }
}
