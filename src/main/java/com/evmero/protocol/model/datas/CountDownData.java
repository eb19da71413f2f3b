package com.evmero.protocol.model.datas;

/** Countdown state from the watch: the operation result and status, the id, the seconds left on the watch and set by the app, and who shows and runs it. */
public class CountDownData {

    private boolean oprateSuccess;
    private com.evmero.protocol.model.enums.ECountDownStatus status;
    private int countDownID;
    private int countDownSecondWatch;
    private int countDownSecondApp;
    private boolean openWatchUI;
    private boolean countDownByWatch;

    public CountDownData() {
    }

    public boolean isOprateSuccess() {
        return oprateSuccess;
    }

    public void setOprateSuccess(boolean oprateSuccess) {
        this.oprateSuccess = oprateSuccess;
    }

    public com.evmero.protocol.model.enums.ECountDownStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.ECountDownStatus status) {
        this.status = status;
    }

    public int getCountDownID() {
        return countDownID;
    }

    public void setCountDownID(int countDownID) {
        this.countDownID = countDownID;
    }

    public int getCountDownSecondWatch() {
        return countDownSecondWatch;
    }

    public void setCountDownSecondWatch(int countDownSecondWatch) {
        this.countDownSecondWatch = countDownSecondWatch;
    }

    public int getCountDownSecondApp() {
        return countDownSecondApp;
    }

    public void setCountDownSecondApp(int countDownSecondApp) {
        this.countDownSecondApp = countDownSecondApp;
    }

    public boolean isOpenWatchUI() {
        return openWatchUI;
    }

    public void setOpenWatchUI(boolean openWatchUI) {
        this.openWatchUI = openWatchUI;
    }

    public boolean isCountDownByWatch() {
        return countDownByWatch;
    }

    public void setCountDownByWatch(boolean countDownByWatch) {
        this.countDownByWatch = countDownByWatch;
    }

    @Override
    public String toString() {
        return "CountDownData{" + "oprateSuccess=" + oprateSuccess + ", " + "status=" + status + ", " + "countDownID=" + countDownID + ", " + "countDownSecondWatch=" + countDownSecondWatch + ", " + "countDownSecondApp=" + countDownSecondApp + ", " + "openWatchUI=" + openWatchUI + ", " + "countDownByWatch=" + countDownByWatch + "}";
    }
}
