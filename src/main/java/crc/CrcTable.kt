package crc

/**
 * Lookup table of the reflected CRC-16 that the FC OTA transfer puts in each packet: the senders
 * run `crc = (crc ushr 8) xor table[(byte xor crc) and 0xff]` from 0, low byte first, which is the
 * table-driven form of CRC-16/ARC (polynomial 0x8005, reflected 0xA001).
 */
object CrcTable {
    @JvmField
    val table: IntArray = IntArray(256) { index ->
        var crc = index
        repeat(8) {
            crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1
        }
        crc
    }
}
