package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * A message pushed to the watch: its app type and the most packets the watch takes for one
 * message (allLength, from the watch's function report).
 */
public class ContentSetting {

    private ESocailMsg eSocailMsg;
    private int allLength;

    public ContentSetting(ESocailMsg eSocailMsg, int allLength) {
        this.eSocailMsg = eSocailMsg;
        this.allLength = allLength;
    }

    public ESocailMsg geteSocailMsg() {
        return eSocailMsg;
    }

    public void seteSocailMsg(ESocailMsg eSocailMsg) {
        this.eSocailMsg = eSocailMsg;
    }

    public int getAllLength() {
        return allLength;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }
}
