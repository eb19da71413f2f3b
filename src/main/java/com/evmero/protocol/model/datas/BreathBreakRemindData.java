package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.settings.BreathBreakRemindSetting;

/** Breathing pause reminder as the watch reports it: the setting's fields and the status. */
public class BreathBreakRemindData extends BreathBreakRemindSetting {

    private com.evmero.protocol.model.enums.ESBBRStatus ESBBRStatus;

    public BreathBreakRemindData() {
        super(0, 0, 0, 0, 0, 0, 0, 0);
    }

    public com.evmero.protocol.model.enums.ESBBRStatus getESBBRStatus() {
        return ESBBRStatus;
    }

    public void setESBBRStatus(com.evmero.protocol.model.enums.ESBBRStatus ESBBRStatus) {
        this.ESBBRStatus = ESBBRStatus;
    }

    @Override
    public String toString() {
        return "BreathBreakRemindData{" + "ESBBRStatus=" + ESBBRStatus + ", " + super.toString().substring("BreathBreakRemindSetting{".length());
    }
}
