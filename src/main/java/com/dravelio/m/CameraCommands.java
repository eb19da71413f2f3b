/*
 * Builds the camera query under 0x02/0x1D and the setter under 0x01/0x12, whose single payload
 * byte is passed through unchanged.
 */
package com.dravelio.m;

public class CameraCommands {

    public static final byte VALUE_A = 0x01;
    public static final byte VALUE_B = 0x00;

    private CameraCommands() {
    }

    public static byte[] queryCamera() {
        return CommandPacket.build(0x02, 0x1D);
    }

    public static byte[] buildCamera(byte enable) {
        return CommandPacket.buildWithPayload(0x01, 0x12, new byte[]{enable});
    }
}
