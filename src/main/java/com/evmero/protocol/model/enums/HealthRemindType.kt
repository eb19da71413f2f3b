package com.evmero.protocol.model.enums

/**
ALL【00】
0：所有提醒
SEDENTARY【01】
1：久坐
DRINK_WATER【02】
2：喝水
OVERLOOK【03】
3：远眺
SPORTS 【04】
4：运动
TAKE_MEDICINE【05】
5：吃药
READING【06】
6：看书
GOING_OUT【07】
7：出行
WASH【08】
8：洗手
 */
enum class HealthRemindType(val flag: Byte, var des: String?) {

    ALL(0x00.toByte(), "所有提醒"), SEDENTARY(0x01.toByte(), "久坐"), DRINK_WATER(
        0x02.toByte(),
        "喝水"
    ),
    OVERLOOK(0x03.toByte(), "远眺"), SPORTS(0x04.toByte(), "运动"), TAKE_MEDICINE(
        0x05.toByte(),
        "吃药"
    ),
    READING(0x06.toByte(), "看书"), GOING_OUT(0x07.toByte(), "出行"), WASH(0x08.toByte(), "洗手");

    companion object {
        /**
         * Unknown flags fall back to SEDENTARY rather than ALL or an error, so callers cannot tell
         * an unmatched flag from a real one.
         */
        fun getHealthRemindTypeByFlag(flag: Byte): HealthRemindType {
            values().forEach {
                if (it.flag == flag) {
                    return it
                }
            }
            return SEDENTARY
        }
    }
}
