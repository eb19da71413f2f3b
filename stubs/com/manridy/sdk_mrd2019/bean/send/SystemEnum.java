// Stand-in for the Manridy SDK's system request kinds (see Manridy.java): the two the app sends.
package com.manridy.sdk_mrd2019.bean.send;

public enum SystemEnum {
    battery(1),
    restore(2);

    private final int id;

    SystemEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
