package com.evmero.protocol.model.datas;

/** Answer to the password check: its status, the device number and firmware versions, and the functions the answer announces. */
public class PwdData {

    private com.evmero.protocol.model.enums.EPwdStatus mStatus;
    private int deviceNumber;
    private String deviceVersion;
    private String deviceTestVersion;
    private com.evmero.protocol.model.enums.EFunctionStatus findPhoneFunction;
    private com.evmero.protocol.model.enums.EFunctionStatus openNightTurnWriste;
    private com.evmero.protocol.model.enums.EFunctionStatus wearDetectFunction;
    private boolean haveDrinkData;

    public PwdData() {
    }

    public com.evmero.protocol.model.enums.EPwdStatus getmStatus() {
        return mStatus;
    }

    public void setmStatus(com.evmero.protocol.model.enums.EPwdStatus mStatus) {
        this.mStatus = mStatus;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    public void setDeviceTestVersion(String deviceTestVersion) {
        this.deviceTestVersion = deviceTestVersion;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getFindPhoneFunction() {
        return findPhoneFunction;
    }

    public void setFindPhoneFunction(com.evmero.protocol.model.enums.EFunctionStatus findPhoneFunction) {
        this.findPhoneFunction = findPhoneFunction;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getOpenNightTurnWriste() {
        return openNightTurnWriste;
    }

    public void setOpenNightTurnWriste(com.evmero.protocol.model.enums.EFunctionStatus openNightTurnWriste) {
        this.openNightTurnWriste = openNightTurnWriste;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getWearDetectFunction() {
        return wearDetectFunction;
    }

    public void setWearDetectFunction(com.evmero.protocol.model.enums.EFunctionStatus wearDetectFunction) {
        this.wearDetectFunction = wearDetectFunction;
    }

    public boolean isHaveDrinkData() {
        return haveDrinkData;
    }

    public void setHaveDrinkData(boolean haveDrinkData) {
        this.haveDrinkData = haveDrinkData;
    }

    @Override
    public String toString() {
        return "PwdData{" + "mStatus=" + mStatus + ", " + "deviceNumber=" + deviceNumber + ", " + "deviceVersion=" + deviceVersion + ", " + "deviceTestVersion=" + deviceTestVersion + ", " + "findPhoneFunction=" + findPhoneFunction + ", " + "openNightTurnWriste=" + openNightTurnWriste + ", " + "wearDetectFunction=" + wearDetectFunction + ", " + "haveDrinkData=" + haveDrinkData + "}";
    }
}
