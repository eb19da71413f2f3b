/*
 * Maps a measurement status byte to a state that carries its code and description.
 */
package com.evmero.protocol.model.enums

// 测量结果状态数据
enum class DetectState(val code: Int, val des: String) {
    PROGRESS(0x00, "测量中"), SUCCESS(0x01, "测量成功-结果包"), FAILED(0x02, "测量失败-无结果"), BUSY(
        0x03, "设备正忙"
    ),
    LOW_POWER(0x04, "低电");

    companion object {
        /**
         * Unlisted codes such as 0x05 throw NullPointerException instead of returning a default.
         */
        fun code2State(code: Byte): DetectState {
            return values().lastOrNull { it.code == code.toInt() }
                ?: throw NullPointerException()
        }
    }

}
