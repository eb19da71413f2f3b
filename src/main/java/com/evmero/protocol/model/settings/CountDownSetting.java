package com.evmero.protocol.model.settings;

/** A countdown: its id, length in seconds, whether the watch shows it and whether the watch starts it. */
public class CountDownSetting {

    private int countDownID;
    private int countDownSecond;
    private boolean openWatchUI;
    private boolean testByWatch;

    public CountDownSetting(int countDownID, int countDownSecond, boolean openWatchUI, boolean testByWatch) {
        this.countDownID = countDownID;
        this.countDownSecond = countDownSecond;
        this.openWatchUI = openWatchUI;
        this.testByWatch = testByWatch;
    }

    public int getCountDownID() {
        return countDownID;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public boolean isOpenWatchUI() {
        return openWatchUI;
    }

    public boolean isTestByWatch() {
        return testByWatch;
    }

    @Override
    public String toString() {
        return "CountDownSetting{" + "countDownID=" + countDownID + ", " + "countDownSecond=" + countDownSecond + ", " + "openWatchUI=" + openWatchUI + ", " + "testByWatch=" + testByWatch + "}";
    }
}
