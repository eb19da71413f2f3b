/*
 * Chip types keyed by a lowercase string value. getECpuType maps a string back to a constant.
 */
package com.evmero.protocol.model.enums;

/**
 * 芯片类型
 * unkonw-未知
 * noric
 * huitop
 */
public enum ECpuType {
    UNKONW("unkonw"),
    NORIC("noric"),
    HUITOP("huitop");


    String value;


    ECpuType(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive. Only "huitop" and "noric" match a specific constant; "unkonw" and any other
     * string reach the default. A null value throws NullPointerException.
     */
    public static ECpuType getECpuType(String value) {
        switch (value) {
            case "huitop":
                return ECpuType.HUITOP;
            case "noric":
                return ECpuType.NORIC;
            default:
                return ECpuType.UNKONW;
        }
    }

    public String getValue() {
        return value;
    }
}
