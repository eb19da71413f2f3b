package com.evmero.protocol.model.datas;

/**
 * A blood-pressure reading taken by hand on the watch: its time, result, the wearer data and the
 * raw sensor series.
 */
public class BloodPressureManualData {
    private int accelerationModel;
    private int[] accelerationXArray;
    private int[] accelerationYArray;
    private int[] accelerationZArray;
    private int afeModel;
    private int age;
    private String algorithmVersion;
    private int[] attitudeArray;
    private int diastolic;
    private int heartRate;
    private int height;
    private boolean male;
    private int mcuModel;
    private int measurementMode;
    private int[] ppgAdcArray;
    private int[] pressureAdcArray;
    private int pumpModel;
    private int resultCredibility;
    private String softwareVersion;
    private int[] sportArray;
    private int systolic;
    private int testFailTimeoutCount;
    private int testStatus;
    private int testTime;
    private int timeStamp;
    private int version;
    private int weight;

    public int getAccelerationModel() {
        return accelerationModel;
    }

    public void setAccelerationModel(int accelerationModel) {
        this.accelerationModel = accelerationModel;
    }

    public int[] getAccelerationXArray() {
        return accelerationXArray;
    }

    public void setAccelerationXArray(int[] accelerationXArray) {
        this.accelerationXArray = accelerationXArray;
    }

    public int[] getAccelerationYArray() {
        return accelerationYArray;
    }

    public void setAccelerationYArray(int[] accelerationYArray) {
        this.accelerationYArray = accelerationYArray;
    }

    public int[] getAccelerationZArray() {
        return accelerationZArray;
    }

    public void setAccelerationZArray(int[] accelerationZArray) {
        this.accelerationZArray = accelerationZArray;
    }

    public int getAfeModel() {
        return afeModel;
    }

    public void setAfeModel(int afeModel) {
        this.afeModel = afeModel;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public void setAlgorithmVersion(String algorithmVersion) {
        this.algorithmVersion = algorithmVersion;
    }

    public int[] getAttitudeArray() {
        return attitudeArray;
    }

    public void setAttitudeArray(int[] attitudeArray) {
        this.attitudeArray = attitudeArray;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean getMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public int getMcuModel() {
        return mcuModel;
    }

    public void setMcuModel(int mcuModel) {
        this.mcuModel = mcuModel;
    }

    public int getMeasurementMode() {
        return measurementMode;
    }

    public void setMeasurementMode(int measurementMode) {
        this.measurementMode = measurementMode;
    }

    public int[] getPpgAdcArray() {
        return ppgAdcArray;
    }

    public void setPpgAdcArray(int[] ppgAdcArray) {
        this.ppgAdcArray = ppgAdcArray;
    }

    public int[] getPressureAdcArray() {
        return pressureAdcArray;
    }

    public void setPressureAdcArray(int[] pressureAdcArray) {
        this.pressureAdcArray = pressureAdcArray;
    }

    public int getPumpModel() {
        return pumpModel;
    }

    public void setPumpModel(int pumpModel) {
        this.pumpModel = pumpModel;
    }

    public int getResultCredibility() {
        return resultCredibility;
    }

    public void setResultCredibility(int resultCredibility) {
        this.resultCredibility = resultCredibility;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public int[] getSportArray() {
        return sportArray;
    }

    public void setSportArray(int[] sportArray) {
        this.sportArray = sportArray;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getTestFailTimeoutCount() {
        return testFailTimeoutCount;
    }

    public void setTestFailTimeoutCount(int testFailTimeoutCount) {
        this.testFailTimeoutCount = testFailTimeoutCount;
    }

    public int getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(int testStatus) {
        this.testStatus = testStatus;
    }

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "BloodPressureManualData{" + "accelerationModel=" + accelerationModel + ", " + "accelerationXArray=" + java.util.Arrays.toString(accelerationXArray) + ", " + "accelerationYArray=" + java.util.Arrays.toString(accelerationYArray) + ", " + "accelerationZArray=" + java.util.Arrays.toString(accelerationZArray) + ", " + "afeModel=" + afeModel + ", " + "age=" + age + ", " + "algorithmVersion=" + algorithmVersion + ", " + "attitudeArray=" + java.util.Arrays.toString(attitudeArray) + ", " + "diastolic=" + diastolic + ", " + "heartRate=" + heartRate + ", " + "height=" + height + ", " + "male=" + male + ", " + "mcuModel=" + mcuModel + ", " + "measurementMode=" + measurementMode + ", " + "ppgAdcArray=" + java.util.Arrays.toString(ppgAdcArray) + ", " + "pressureAdcArray=" + java.util.Arrays.toString(pressureAdcArray) + ", " + "pumpModel=" + pumpModel + ", " + "resultCredibility=" + resultCredibility + ", " + "softwareVersion=" + softwareVersion + ", " + "sportArray=" + java.util.Arrays.toString(sportArray) + ", " + "systolic=" + systolic + ", " + "testFailTimeoutCount=" + testFailTimeoutCount + ", " + "testStatus=" + testStatus + ", " + "testTime=" + testTime + ", " + "timeStamp=" + timeStamp + ", " + "version=" + version + ", " + "weight=" + weight + "}";
    }
}
