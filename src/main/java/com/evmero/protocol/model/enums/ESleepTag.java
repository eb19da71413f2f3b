/*
 * Sleep data format tags with values 0 to 3 in declaration order, read through getValue.
 */
package com.evmero.protocol.model.enums;

/**
 * 睡眠数据定义类型
 */
public enum ESleepTag {

    OLD(0),
    PRECISE(1),
    NONE(2),
    KH_TYPE(3),
    ;

    ESleepTag(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
