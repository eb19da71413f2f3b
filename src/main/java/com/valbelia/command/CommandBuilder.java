package com.valbelia.command;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

/**
 * The body of a FunDo command: type, subtype, the payload length (two bytes) and the payload, as
 * app.bluetooth3.BluetoothCommandBuilder builds it (MainEventHandler.buildPacket).
 */
public final class CommandBuilder {

    public byte[] build(byte type, byte subtype, byte[] payload) {
        return MainEventHandler.buildPacket(type, subtype, payload);
    }
}
