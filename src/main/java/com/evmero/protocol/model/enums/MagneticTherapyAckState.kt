/*
 * Maps a magnetic therapy acknowledgement byte to its result state and description.
 */
package com.evmero.protocol.model.enums

enum class MagneticTherapyAckState(val value: Byte, val des: String) {
    OPT_SUCCESS(0x01, "成功"), OPT_FAILED(0x02, "未知失败"), DEVICE_BUSY(0x03, "设备正忙"), IN_CHARGING(
        0x04, "充电中"
    ),
    WEARING_FAILED(0x05, "佩戴检测未通过"), LOW_POWER(0x06, "设备端低电"), UNKNOWN_DEFAULT(
        0X00, "未知状态-默认"
    );

    companion object {
        /**
         * Unknown bytes, including 0x00 and 0x07, return UNKNOWN_DEFAULT instead of throwing.
         */
        fun getAckTypeWithCMD(cmd: Byte): MagneticTherapyAckState {
            return values().lastOrNull { it.value == cmd }
                ?: UNKNOWN_DEFAULT
        }
    }

}
