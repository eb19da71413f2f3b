/*
 * Rename failure kinds, each with a readable description for the user.
 */
package com.evmero.protocol.model.enums;

//修改设备名错误码
public enum ERenameError {
    LENGTH_0_ERROR("设备名不能为空"),
    LENGTH_1_8_ERROR("设备名长度异常,字节数不能超过8位"),
    LENGTH_1_18_ERROR("设备名长度异常，字节数不能超过18位"),
    DEVICE_MODIFY_ERROR("设备端回复修改失败"),
    ;
    private String des;

    ERenameError(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    /**
     * Changes the description on the shared constant, so every later getDes call sees the new
     * text.
     */
    public void setDes(String des) {
        this.des = des;
    }
}
