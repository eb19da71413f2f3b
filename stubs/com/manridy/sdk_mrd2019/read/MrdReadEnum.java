// Stand-in for the Manridy SDK's reply kinds (see Manridy.java), by the command byte of MrdSend.
package com.manridy.sdk_mrd2019.read;

import com.manridy.sdk_mrd2019.bean.send.MrdSend;

public enum MrdReadEnum {
    SYSTEM(MrdSend.CMD_SYSTEM),
    USER_INFO(MrdSend.CMD_USER_INFO),
    UNIT(MrdSend.CMD_UNIT),
    HOUR_SELECT(MrdSend.CMD_HOUR_SELECT),
    LANGUAGE(MrdSend.CMD_LANGUAGE),
    TIMING_HR(MrdSend.CMD_TIMING_HR),
    TIMING_TEMP(MrdSend.CMD_TIMING_TEMP),
    PUSH(MrdSend.CMD_PUSH),
    SPORT_TARGET(MrdSend.CMD_SPORT_TARGET),
    STEP(MrdSend.CMD_STEP),
    HR_DATA(MrdSend.CMD_HR_DATA),
    BP_DATA(MrdSend.CMD_BP_DATA),
    BO_DATA(MrdSend.CMD_BO_DATA),
    HRV_DATA(MrdSend.CMD_HRV_DATA),
    TEMP_DATA(MrdSend.CMD_TEMP_DATA),
    SLEEP(MrdSend.CMD_SLEEP),
    CAMERA(MrdSend.CMD_CAMERA),
    FIND_DEVICE(MrdSend.CMD_FIND_DEVICE),
    UNKNOWN(-1);

    private final int cmd;

    MrdReadEnum(int cmd) {
        this.cmd = cmd;
    }

    public static MrdReadEnum of(int cmd) {
        for (MrdReadEnum e : values()) {
            if (e.cmd == cmd) return e;
        }
        return UNKNOWN;
    }
}
