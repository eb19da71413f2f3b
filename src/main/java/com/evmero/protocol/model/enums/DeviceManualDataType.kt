package com.evmero.protocol.model.enums

enum class DeviceManualDataType(val bit: Int) {
    BLOOD_PRESSURE(1 shl 0),       // 血压
    HEART_RATE(1 shl 1),           // 心率
    BLOOD_GLUCOSE(1 shl 2),        // 血糖
    STRESS(1 shl 3),               // 压力
    BLOOD_OXYGEN(1 shl 4),         // 血氧
    BODY_TEMPERATURE(1 shl 5),    // 体温
    MET(1 shl 6),                  // MET
    HRV(1 shl 7),                 // HRV
    BLOOD_COMPOSITION(1 shl 8),  // 血液成分
    ALL(0x7FFFFFFF);               // 全部测量项目

    companion object {
        /**
         * The OR-ed mask is sent as four bytes, low byte first; e.g.
         * HEART_RATE plus STRESS gives 0x0A.
         */
        fun toByteArray(measurementTypes: List<DeviceManualDataType>): ByteArray {
            var value = 0
            for (type in measurementTypes) {
                value = value or type.bit
            }
            return byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())
        }
    }
}
