package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;

/** The look of a custom dial to set ('P' 0x03 0x02): default or own picture, where the time sits, what shows above and below it, and the text colour (RGB 888). */
public class UICustomSetData {

    private boolean isDefalutUI;
    private EWatchUIElementPosition timePosition;
    private EWatchUIElementType upTimeType;
    private EWatchUIElementType downTimeType;
    private int color888;

    public UICustomSetData(boolean isDefalutUI, EWatchUIElementPosition timePosition, EWatchUIElementType upTimeType,
                           EWatchUIElementType downTimeType, int color888) {
        this.isDefalutUI = isDefalutUI;
        this.timePosition = timePosition;
        this.upTimeType = upTimeType;
        this.downTimeType = downTimeType;
        this.color888 = color888;
    }

    public boolean isDefalutUI() {
        return isDefalutUI;
    }

    public EWatchUIElementPosition getTimePosition() {
        return timePosition;
    }

    public EWatchUIElementType getUpTimeType() {
        return upTimeType;
    }

    public EWatchUIElementType getDownTimeType() {
        return downTimeType;
    }

    public int getColor888() {
        return color888;
    }
}
