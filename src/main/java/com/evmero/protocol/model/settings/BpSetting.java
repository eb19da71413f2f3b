package com.evmero.protocol.model.settings;

/** Blood pressure calibration: private mode with the user's own high and low values, and the angio check. */
public class BpSetting {

    private boolean openPrivateModel;
    private int high;
    private int low;
    private boolean angiocheck;
    private boolean angioAdjuste;

    public BpSetting(boolean openPrivateModel, int high, int low) {
        this.openPrivateModel = openPrivateModel;
        this.high = high;
        this.low = low;
    }

    public boolean isOpenPrivateModel() {
        return openPrivateModel;
    }

    public void setOpenPrivateModel(boolean openPrivateModel) {
        this.openPrivateModel = openPrivateModel;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public boolean isangiocheck() {
        return angiocheck;
    }

    public void setAngiocheck(boolean angiocheck) {
        this.angiocheck = angiocheck;
    }

    /** Whether the angio (vessel) adjustment is applied to the readings. */
    public boolean isAngioAdjuste() {
        return angioAdjuste;
    }

    public void setAngioAdjuste(boolean angioAdjuste) {
        this.angioAdjuste = angioAdjuste;
    }

    @Override
    public String toString() {
        return "BpSetting{" + "openPrivateModel=" + openPrivateModel + ", " + "high=" + high + ", " + "low=" + low + ", " + "angiocheck=" + angiocheck + "}";
    }
}
