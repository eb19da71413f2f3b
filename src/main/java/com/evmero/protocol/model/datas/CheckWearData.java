package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECheckWear;

/** The watch's answer about its wear-detection switch. */
public class CheckWearData {
    private ECheckWear checkWearState;

    public ECheckWear getCheckWearState() {
        return checkWearState;
    }

    public void setCheckWearState(ECheckWear checkWearState) {
        this.checkWearState = checkWearState;
    }

    @Override
    public String toString() {
        return "CheckWearData{" + "checkWearState=" + checkWearState + "}";
    }
}
