/*
 * Glucose detection states with public status codes. NONSUPPORT is -1 and the rest run 0 to 4 in
 * declaration order.
 */
package com.evmero.protocol.model.enums;

/**
 * 手环血糖检测状态
 */
public enum EBloodGlucoseStatus {
    NONSUPPORT(-1),
    ENABLE(0), //0，可以正常检测
    DETECTING(1),//1，在检测状态
    LOW_POWER(2),//2，手环电量低，无法开始检测
    BUSY(3),//3，当前手环忙，无法开始检测
    WEARING_ERROR(4),//4，手环佩戴不正确，无法开始检测
    ;
    public int status;

    EBloodGlucoseStatus(int status) {
        this.status = status;
    }
}
