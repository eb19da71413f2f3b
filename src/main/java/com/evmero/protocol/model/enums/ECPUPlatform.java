/*
 * Chip platforms, each with a display name. getEPlatform maps a name string back to a constant.
 */
package com.evmero.protocol.model.enums;

/**
 * 芯片类型
 */
public enum ECPUPlatform {

    UNKNOWN("Unknown"),
    NORDIC("Nordic"),
    RALMETRO("汇顶");

    private String name;

    ECPUPlatform(String name) {
        this.name = name;
    }

    /**
     * Exact, case-sensitive match on the literal names, so "nordic" gives UNKNOWN. A null name
     * throws NullPointerException from the String switch.
     */
    public static ECPUPlatform getEPlatform(String name) {
        switch (name) {
            case "Nordic": {
                return NORDIC;
            }
            case "汇顶": {
                return RALMETRO;
            }
            default: {
                return UNKNOWN;
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the name on the shared constant for every user. getEPlatform still matches the fixed
     * literals, so lookups stay the same.
     */
    public void setName(String name) {
        this.name = name;
    }
}
