package com.evmero.protocol.model.datas;

/** Women's health setting as the watch reports it, with the operation status. */
public class WomenData {

    private com.evmero.protocol.model.enums.EWomenOprateStatus oprateStatus;
    private com.evmero.protocol.model.settings.WomenSetting womenSetting;

    public WomenData() {
    }

    public WomenData(com.evmero.protocol.model.enums.EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public com.evmero.protocol.model.enums.EWomenOprateStatus getOprateStatus() {
        return oprateStatus;
    }

    public void setOprateStatus(com.evmero.protocol.model.enums.EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public com.evmero.protocol.model.settings.WomenSetting getWomenSetting() {
        return womenSetting;
    }

    public void setWomenSetting(com.evmero.protocol.model.settings.WomenSetting womenSetting) {
        this.womenSetting = womenSetting;
    }

    @Override
    public String toString() {
        return "WomenData{" + "oprateStatus=" + oprateStatus + ", " + "womenSetting=" + womenSetting + "}";
    }
}
