package otaack

import app.ota.AckCode

/** Looks up the update acknowledgement that a device's reason byte names. */
object AckCodes {
    /**
     * The AckCode whose wire value is [code] (read unsigned); the values without a constant (16,
     * 18, 19 and above 22) are OTA_ACK_OTHER_ERROR.
     */
    @JvmStatic
    fun fromCode(code: Byte): AckCode {
        val value = code.toInt() and 0xff
        return AckCode.values().firstOrNull { it.value == value } ?: AckCode.OTA_ACK_OTHER_ERROR
    }
}
