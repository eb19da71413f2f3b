// Stand-in for a packet parser of the wristband2 (FC) watch SDK, which no registry here serves
// (R8 name com.garmetor.wristband2.a.e.b_2). The SDK's payload layout is not in the tree, so e
// hands on the answer's payload bytes.
package com.garmetor.wristband2.a.e;

import com.garmetor.wristband2.packet.PacketData;

public final class b_2 {
    private b_2() {
    }

    public static byte[] e(PacketData packet) {
        return packet.getKeyData();
    }
}
