package bytes

/** Hex text of byte arrays, for the command logs and the watch's BCD and hex fields. */
object ByteUtils {

    /** [bytes] as upper-case hex without separators, e.g. {0x0A, 0xFF} -> "0AFF"; "" for null. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            sb.append(HEX[v ushr 4]).append(HEX[v and 0x0F])
        }
        return sb.toString()
    }

    @JvmStatic fun bin2HexStrNoSpace(bytes: ByteArray?): String = bytesToHex(bytes)
    @JvmStatic fun toHexString(bytes: ByteArray?): String = bytesToHex(bytes)
    @JvmStatic fun toHex(bytes: ByteArray?): String = bytesToHex(bytes)
    @JvmStatic fun bytesToString(bytes: ByteArray?): String = bytesToHex(bytes)

    /** The bytes of the hex text [hex] (two digits a byte, case ignored; an odd last digit is dropped). */
    @JvmStatic
    fun toBytes(hex: String?): ByteArray {
        if (hex == null) return ByteArray(0)
        val clean = hex.replace(" ", "")
        val out = ByteArray(clean.length / 2)
        for (i in out.indices) {
            out[i] = clean.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        return out
    }

    private val HEX = "0123456789ABCDEF".toCharArray()
}
