/*
 * Lists blood component measurement states, each with a code byte and a description; UNKNOWN is
 * 0xFF, stored as byte -1.
 */
package com.evmero.protocol.model.enums

enum class EBloodComponentDetectState(var code: Byte, var des: String) {
    ENABLE(0x00, "设备可用"), DETECTING(0x01, "正在测试"), LOW_POWER(
        0x02, "低电量"
    ),
    BUSY(0x03, "设备正在测量其它数据，App端显示设备正忙"), WEAR_ERROR(
        0x04, "佩戴未通过"
    ),
    UNKNOWN(0XFF.toByte(), "未知错误");
}
