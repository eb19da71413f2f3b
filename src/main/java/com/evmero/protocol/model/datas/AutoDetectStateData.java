package com.evmero.protocol.model.datas;

/** Auto-detect state the watch reports: the operation result and the all-day SpO2 state. */
public class AutoDetectStateData {

    private com.evmero.protocol.model.enums.ECustomStatus oprateType;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2h24Hour;

    public AutoDetectStateData() {
    }

    public com.evmero.protocol.model.enums.ECustomStatus getOprateType() {
        return oprateType;
    }

    public void setOprateType(com.evmero.protocol.model.enums.ECustomStatus oprateType) {
        this.oprateType = oprateType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2h24Hour() {
        return spo2h24Hour;
    }

    public void setSpo2h24Hour(com.evmero.protocol.model.enums.EFunctionStatus spo2h24Hour) {
        this.spo2h24Hour = spo2h24Hour;
    }

    @Override
    public String toString() {
        return "AutoDetectStateData{" + "oprateType=" + oprateType + ", " + "spo2h24Hour=" + spo2h24Hour + "}";
    }
}
