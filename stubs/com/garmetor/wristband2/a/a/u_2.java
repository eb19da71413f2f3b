// Stand-in for packet steps of the wristband2 (FC) watch SDK, which no registry here serves (R8
// name com.garmetor.wristband2.a.a.u_2): the filters and parsers its request chains apply to the
// watch's answers. The SDK's payload layouts are not in the tree, so a parser hands on the
// answer's payload bytes, a filter passes an answer that carries a payload, and the error step
// passes the failure on unchanged.
package com.garmetor.wristband2.a.a;

import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.rxjava3.core.Completable;

public final class u_2 {
    private u_2() {
    }

    public static boolean g(PacketData packet) {
        return packet.getKeyData().length > 0;
    }

    public static boolean j(PacketData packet) {
        return packet.getKeyData().length > 0;
    }

    public static byte[] e(PacketData packet) {
        return packet.getKeyData();
    }

    public static byte[] h(PacketData packet) {
        return packet.getKeyData();
    }

    public static Completable k(Throwable error) {
        return Completable.error(error);
    }
}
