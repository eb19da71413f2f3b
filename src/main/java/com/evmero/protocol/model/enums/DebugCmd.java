/*
 * Debug commands for the band, each with a numeric code and a description; toString prints both.
 */
package com.evmero.protocol.model.enums;

public enum DebugCmd {
    CMD1(1, "清除手环数据和参数，并关机"),
    CMD2(2, "清除手环数据"),
    CMD3(3, "清除手环参数"),
    CMD4(4, "关机"),
    ;
    /**
     * Public, non-final fields read directly by callers. The codes run 1 to 4, one more than each
     * constant's ordinal in this order.
     */
    public int cmd;
    public String des;

    DebugCmd(int cmd, String des) {
        this.cmd = cmd;
        this.des = des;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DebugCmd{");
        sb.append("cmd=").append(cmd);
        sb.append(", des='").append(des).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
