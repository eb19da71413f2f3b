package com.evmero.protocol.model.datas;

/**
 * The feature update info the Evmero watch keeps for its device number (stored as JSON by
 * VpSpGetUtil.getUpdateInfo): each feature flag is "1" when the feature is enabled, and the info
 * holds until expireDate (yyyy-MM-dd).
 */
public class UserDateInfo {
    private String basicType;
    private String oxygenType;
    private String hrvType;
    private String femaleType;
    private String ecgDisearseType;
    private String expireDate;

    public String getBasicType() {
        return basicType;
    }

    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    public String getOxygenType() {
        return oxygenType;
    }

    public void setOxygenType(String oxygenType) {
        this.oxygenType = oxygenType;
    }

    public String getHrvType() {
        return hrvType;
    }

    public void setHrvType(String hrvType) {
        this.hrvType = hrvType;
    }

    public String getFemaleType() {
        return femaleType;
    }

    public void setFemaleType(String femaleType) {
        this.femaleType = femaleType;
    }

    public String getEcgDisearseType() {
        return ecgDisearseType;
    }

    public void setEcgDisearseType(String ecgDisearseType) {
        this.ecgDisearseType = ecgDisearseType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public String toString() {
        return "UserDateInfo{basicType='" + basicType + "', oxygenType='" + oxygenType + "', hrvType='" + hrvType
                + "', femaleType='" + femaleType + "', ecgDisearseType='" + ecgDisearseType + "', expireDate='" + expireDate + "'}";
    }
}
