// Stand-in for packet steps of the wristband2 (FC) watch SDK, which no registry here serves (R8
// name com.garmetor.wristband2.a.e.d): filters (B, v) and parsers (w, x, y, z, A, C, D) of the
// watch's answers. The SDK's payload layouts are not in the tree, so a parser hands on the
// answer's payload bytes and a filter passes an answer that carries a payload.
package com.garmetor.wristband2.a.e;

import com.garmetor.wristband2.packet.PacketData;

public final class d {
    private d() {
    }

    public static boolean B(PacketData packet) {
        return packet.getKeyData().length > 0;
    }

    public static boolean v(PacketData packet) {
        return packet.getKeyData().length > 0;
    }

    public static byte[] w(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] x(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] y(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] z(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] A(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] C(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] D(PacketData packet) {
        return packet.getKeyData();
    }
}
