package com.valbelia.command;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

/**
 * A FunDo frame: the sequence number (two bytes), the command body and a one-byte sum check, as
 * app.bluetooth3.BluetoothCommandBuilder stamps it (MainEventHandler.buildCommandPacket).
 */
public final class FrameBuilder {

    private FrameBuilder() {
    }

    public static byte[] build(int sequence, byte[] body) {
        return MainEventHandler.buildCommandPacket(sequence, body);
    }
}
