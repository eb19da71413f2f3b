// Stand-in for the payload parsers of the wristband2 (FC) watch SDK, which no registry here
// serves: parse(type, packet) is the parser of one answer type. The SDK's payload layouts are not
// in the tree, so every type hands on the answer's payload bytes.
package com.garmetor.wristband2.callback;

import com.garmetor.wristband2.packet.PacketData;

public final class PacketParser {
    private PacketParser() {
    }

    public static Object parse(int type, PacketData packet) {
        return packet.getKeyData();
    }
}
