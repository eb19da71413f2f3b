// Misfiled obfuscated name that the decompiled code uses for two things R8 merged: the base of
// the classic-Bluetooth manager's queued event tasks (a() is the task's work; the kind passed to
// the constructor is the task's own), and the MSB-first CRC-32 table (polynomial 0x04C11DB7) of
// the watch-face files.
package com.huawei.location.tiles.store;

public class d {
    public static final int[] a = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            a[i] = crc;
        }
    }

    public d() {
    }

    public d(int kind) {
    }

    /** The task's work, run by the queue it is given to. */
    public void a() {
    }
}
