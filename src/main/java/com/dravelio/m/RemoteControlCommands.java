/*
 * Builds remote-control packets through CommandPacket: two queries, a position command, a type
 * command, and option and enable commands that carry empty payloads.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.type.CRPRemoteControlType;
import com.dravelio.g0.ByteUtils;

public class RemoteControlCommands {

    private RemoteControlCommands() {
    }

    public static byte[] queryRemoteControl() {
        return CommandPacket.build(0x02, 0x1A);
    }

    public static byte[] queryRemoteControlState() {
        return CommandPacket.build(0x02, 0x28);
    }

    /**
     * Payload: 0, then x at offset 1 and y at offset 3.
     */
    public static byte[] buildRemoteControlPosition(int x, int y) {
        // Five bytes. Byte 0 is 0, x is copied from offset 1 and y from offset 3. Because y is
        // copied last, it overwrites any x bytes past offset 2, and System.arraycopy throws
        // IndexOutOfBoundsException if an encoded value runs past offset 4.
        byte[] data = new byte[5];
        data[0] = 0;
        byte[] xBytes = ByteUtils.intToBytes(x);
        System.arraycopy(xBytes, 0, data, 1, xBytes.length);
        byte[] yBytes = ByteUtils.intToBytes(y);
        System.arraycopy(yBytes, 0, data, 3, yBytes.length);
        return CommandPacket.buildWithPayload(0x01, 0x11, data);
    }

    public static byte[] buildRemoteControlOption(boolean parm) {
        return CommandPacket.buildWithPayload(0x01, 0x23, new byte[]{});
    }

    public static byte[] buildRemoteControlType(CRPRemoteControlType type) {
        // The single payload byte comes from CRPRemoteControlType.getValue.
        return CommandPacket.buildWithPayload(0x01, 0x10, new byte[]{type.getValue()});
    }

    public static byte[] buildRemoteControlEnable(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x0F, new byte[]{});
    }
}
