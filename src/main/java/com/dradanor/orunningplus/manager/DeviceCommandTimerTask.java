/*
 * Runs one fixed watch command each time the Timer fires, chosen by taskType at construction.
 * Types 0 and 1 call syncTime and queryPower on the manager. Types 2 and 4 let
 * WatchProtocolManager.buildPacket frame the command. The rest build a 16-byte frame in place:
 * command byte first, payload from byte 1, checksum last. Every command goes out through the same
 * manager.
 */
package com.dradanor.orunningplus.manager;

import java.util.Arrays;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommandTimerTask extends TimerTask {
    public final WatchProtocolManager device;

    public DeviceCommandTimerTask(WatchProtocolManager watchProtocolManager, int i) {
        this.taskType = i;
        this.device = watchProtocolManager;
    }

    /**
     * Selects the command. Values other than 0 through 6 fall to the default branch, which sends
     * command 82.
     */
    public final int taskType;

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        WatchProtocolManager watchProtocolManager = this.device;
        switch (i) {
            case 0:
                watchProtocolManager.syncTime();
                return;
            case 1:
                watchProtocolManager.queryPower();
                return;
            case 2:
                byte[] bArr = {0};
                watchProtocolManager.getClass();
                // Command 68 with a one-byte payload of 0. Framing and checksum are left to
                // buildPacket.
                watchProtocolManager.sendPacket(WatchProtocolManager.buildPacket((byte) 68, bArr));
                return;
            case 3:
                // The payload is empty, so the arraycopy copies nothing and only byte 0 is
                // non-zero.
                byte[] bArr2 = new byte[0];
                byte[] bArr3 = new byte[16];
                for (int i2 = 0; i2 < 16; i2++) {
                    bArr3[i2] = 0;
                }
                bArr3[0] = 9;
                System.arraycopy(bArr2, 0, bArr3, 1, 0);
                // The sum is taken over a copy whose byte 15 is still 0, so the checksum covers
                // bytes 0 to 14. Here 9 plus fourteen zeros gives a checksum of 9. The & 0xff
                // keeps only the low byte if a sum passes 255.
                byte[] copy3 = Arrays.copyOf(bArr3, 16);
                Intrinsics.checkNotNullExpressionValue(copy3, "copyOf(this, size)");
                // last byte is the checksum over the packet
                bArr3[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte((Iterable) kotlin.collections.ArraysKt.asList(copy3)
                        .subList(0, 16)) & 0xff);
                watchProtocolManager.sendPacket(bArr3);
                return;
            case 4:
                Lazy lazyAdapter = WatchProtocolManager.lazyAdapter;
                byte[] bArr4 = new byte[0];
                watchProtocolManager.getClass();
                // Command 80 with an empty payload, framed by buildPacket.
                watchProtocolManager.sendPacket(WatchProtocolManager.buildPacket((byte) 80, bArr4));
                return;
            case 5:
                byte[] bArr5 = new byte[0];
                byte[] bArr6 = new byte[16];
                for (int i3 = 0; i3 < 16; i3++) {
                    bArr6[i3] = 0;
                }
                // Same layout as type 3 with command 75, so the checksum byte is 75.
                bArr6[0] = 75;
                System.arraycopy(bArr5, 0, bArr6, 1, 0);
                byte[] copy6 = Arrays.copyOf(bArr6, 16);
                Intrinsics.checkNotNullExpressionValue(copy6, "copyOf(this, size)");
                bArr6[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte((Iterable) kotlin.collections.ArraysKt.asList(copy6)
                        .subList(0, 16)) & 0xff);
                watchProtocolManager.sendPacket(bArr6);
                return;
            case 6:
                // Sends three frames back to back: command 36 with payload byte 0, 1 and 2. The
                // frame for index 2 carries checksum 36 + 2 = 38.
                for (int i4 = 0; i4 < 3; i4++) {
                    byte[] bArr7 = {(byte) i4};
                    byte[] bArr8 = new byte[16];
                    for (int i5 = 0; i5 < 16; i5++) {
                        bArr8[i5] = 0;
                    }
                    bArr8[0] = 36;
                    System.arraycopy(bArr7, 0, bArr8, 1, 1);
                    byte[] copy8 = Arrays.copyOf(bArr8, 16);
                    Intrinsics.checkNotNullExpressionValue(copy8, "copyOf(this, size)");
                    bArr8[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte((Iterable) kotlin.collections.ArraysKt.asList(copy8)
                            .subList(0, 16)) & 0xff);
                    watchProtocolManager.sendPacket(bArr8);
                }
                return;
            default:
                byte[] bArr11 = new byte[0];
                byte[] bArr12 = new byte[16];
                for (int i7 = 0; i7 < 16; i7++) {
                    bArr12[i7] = 0;
                }
                // Command 82 with an empty payload, so its checksum is also 82.
                bArr12[0] = 82;
                System.arraycopy(bArr11, 0, bArr12, 1, 0);
                byte[] copy12 = Arrays.copyOf(bArr12, 16);
                Intrinsics.checkNotNullExpressionValue(copy12, "copyOf(this, size)");
                bArr12[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte((Iterable) kotlin.collections.ArraysKt.asList(copy12)
                        .subList(0, 16)) & 0xff);
                watchProtocolManager.sendPacket(bArr12);
                return;
        }
    }
}
