package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenStyle;
import com.evmero.protocol.model.enums.EUIFromType;

/**
 * The watch's screen style: the selected screen, its type and the dial ids it holds, with the
 * status of the request.
 */
public class ScreenStyleData {
    private int screenIndex;
    private EUIFromType screenType;
    private EScreenStyle status;
    private int[] watchIDArr;

    public int getScreenIndex() {
        return screenIndex;
    }

    public void setScreenIndex(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    public EUIFromType getScreenType() {
        return screenType;
    }

    public void setScreenType(EUIFromType screenType) {
        this.screenType = screenType;
    }

    public EScreenStyle getStatus() {
        return status;
    }

    public void setStatus(EScreenStyle status) {
        this.status = status;
    }

    public int[] getWatchIDArr() {
        return watchIDArr;
    }

    public void setWatchIDArr(int[] watchIDArr) {
        this.watchIDArr = watchIDArr;
    }

    @Override
    public String toString() {
        return "ScreenStyleData{" + "screenIndex=" + screenIndex + ", " + "screenType=" + screenType + ", " + "status=" + status + ", " + "watchIDArr=" + java.util.Arrays.toString(watchIDArr) + "}";
    }
}
