// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): which bank-0 sub-files
// a dual-bank device of ic type 15 keeps when it writes bank 1 (the ones both banks share: boot patch 14,
// backup data 15 and 16, voice prompt data 24 and user data 25).
package ota;

public final class VersionCompare {

    private VersionCompare() {
    }

    public static boolean isSharedImage(int bitNumber) {
        return bitNumber == 14 || bitNumber == 15 || bitNumber == 16 || bitNumber == 24 || bitNumber == 25;
    }
}
