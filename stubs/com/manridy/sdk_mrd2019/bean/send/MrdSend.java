// Stand-in for the Manridy SDK's command builder (see Manridy.java). Each call returns one 20-byte
// frame in the layout the app's own Manridy push encoder uses (0xFC, command byte, then the
// arguments, the rest zero). The command numbers are the stand-in's own; a stand-in watch reads the
// same numbers back through MrdRead.
package com.manridy.sdk_mrd2019.bean.send;

public final class MrdSend {
    public static final int CMD_SYSTEM = 0x01;
    public static final int CMD_USER_INFO = 0x02;
    public static final int CMD_UNIT = 0x03;
    public static final int CMD_HOUR_SELECT = 0x04;
    public static final int CMD_LANGUAGE = 0x05;
    public static final int CMD_TIMING_HR = 0x06;
    public static final int CMD_TIMING_TEMP = 0x07;
    public static final int CMD_PUSH = 0x08;
    public static final int CMD_SPORT_TARGET = 0x09;
    public static final int CMD_STEP = 0x0A;
    public static final int CMD_HR_DATA = 0x0B;
    public static final int CMD_BP_DATA = 0x0C;
    public static final int CMD_BO_DATA = 0x0D;
    public static final int CMD_HRV_DATA = 0x0E;
    public static final int CMD_TEMP_DATA = 0x0F;
    public static final int CMD_SLEEP = 0x10;
    public static final int CMD_CAMERA = 0x11;
    public static final int CMD_FIND_DEVICE = 0x12;

    /** Second byte after the command: 0 reads the setting, 1 writes it. */
    private static final int READ = 0;
    private static final int WRITE = 1;
    /** Step request kind for the stored history (getStep takes the live kinds). */
    private static final int STEP_HISTORY = 0x10;

    private static MrdSendRequest frame(int cmd, int... args) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xFC;
        data[1] = (byte) cmd;
        for (int i = 0; i < args.length && i < 18; i++) {
            data[2 + i] = (byte) args[i];
        }
        return new MrdSendRequest(data);
    }

    public MrdSendRequest getSystem(SystemEnum kind) {
        return frame(CMD_SYSTEM, kind.getId());
    }

    public MrdSendRequest setUserInfo(MrdUserInfo info) {
        return frame(CMD_USER_INFO, WRITE, info.getHeight(), info.getWeight(), info.getSex(),
                info.getAge(), info.getWalk(), info.getRun());
    }

    public MrdSendRequest setUnit(int unit, int tempUnit) {
        return frame(CMD_UNIT, WRITE, unit, tempUnit);
    }

    public MrdSendRequest setHourSelect(int is12) {
        return frame(CMD_HOUR_SELECT, WRITE, is12);
    }

    public MrdSendRequest getlanguage() {
        return frame(CMD_LANGUAGE, READ);
    }

    public MrdSendRequest setlanguage(int language) {
        return frame(CMD_LANGUAGE, WRITE, language);
    }

    public MrdSendRequest getTimingHrTest() {
        return frame(CMD_TIMING_HR, READ);
    }

    public MrdSendRequest setTimingHrTest(boolean open, int intervalMinutes) {
        return frame(CMD_TIMING_HR, WRITE, open ? 1 : 0, intervalMinutes >> 8, intervalMinutes);
    }

    public MrdSendRequest getTimingTempTest() {
        return frame(CMD_TIMING_TEMP, READ);
    }

    public MrdSendRequest setTimingTempTest(boolean open, int intervalMinutes) {
        return frame(CMD_TIMING_TEMP, WRITE, open ? 1 : 0, intervalMinutes >> 8, intervalMinutes);
    }

    public MrdSendRequest getSportTarget() {
        return frame(CMD_SPORT_TARGET, READ);
    }

    public MrdSendRequest getStep(int kind) {
        return frame(CMD_STEP, kind);
    }

    public MrdSendRequest getStepHistoryData() {
        return frame(CMD_STEP, STEP_HISTORY);
    }

    public MrdSendRequest getHrData(int kind) {
        return frame(CMD_HR_DATA, kind);
    }

    public MrdSendRequest getBpData(int kind) {
        return frame(CMD_BP_DATA, kind);
    }

    public MrdSendRequest getBoData(int kind) {
        return frame(CMD_BO_DATA, kind);
    }

    public MrdSendRequest getHRVHistory(int kind) {
        return frame(CMD_HRV_DATA, kind);
    }

    public MrdSendRequest getTempData(int kind) {
        return frame(CMD_TEMP_DATA, kind);
    }

    public MrdSendRequest getSleep(int kind) {
        return frame(CMD_SLEEP, kind);
    }

    public MrdSendRequest setCameraViewOnOff(int on) {
        return frame(CMD_CAMERA, WRITE, on);
    }

    public MrdSendRequest findDevice(int on) {
        return frame(CMD_FIND_DEVICE, on);
    }
}
