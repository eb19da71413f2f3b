/*
 * Maps a health alarm tag byte to its alarm type, falling back to UNKNOWN.
 */
package com.evmero.protocol.model.enums

enum class EHealthAlarmType(val tag: Byte) {

    HEART_RATE_ALARM(0x00.toByte()), BLOOD_PRESSURE_ALARM(0x01.toByte()), HIGH_TEMPERATURE_ALARM(
        0x02.toByte()
    ),
    LOW_BLOOD_OXYGEN_ALARM(0x03.toByte()), UNKNOWN(0xFF.toByte());

    companion object {
        /**
         * Compares the byte against each known tag in turn; any unmatched value, for example 0x07,
         * returns UNKNOWN, as 0xFF does.
         */
        fun getEHealthAlarmTypeWithCMD(cmd: Byte): EHealthAlarmType {
            return when (cmd) {
                HEART_RATE_ALARM.tag -> HEART_RATE_ALARM
                BLOOD_PRESSURE_ALARM.tag -> BLOOD_PRESSURE_ALARM
                HIGH_TEMPERATURE_ALARM.tag -> HIGH_TEMPERATURE_ALARM
                LOW_BLOOD_OXYGEN_ALARM.tag -> LOW_BLOOD_OXYGEN_ALARM
                else -> UNKNOWN
            }
        }
    }

}
