package com.evmero.protocol.model.settings;

/** Auto-detect switches sent to the watch: the all-day SpO2 state. */
public class AutoDetectStateSetting {

    private com.evmero.protocol.model.enums.EFunctionStatus spo2h24Hour;

    public AutoDetectStateSetting(com.evmero.protocol.model.enums.EFunctionStatus spo2h24Hour) {
        this.spo2h24Hour = spo2h24Hour;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2h24Hour() {
        return spo2h24Hour;
    }

    @Override
    public String toString() {
        return "AutoDetectStateSetting{" + "spo2h24Hour=" + spo2h24Hour + "}";
    }
}
