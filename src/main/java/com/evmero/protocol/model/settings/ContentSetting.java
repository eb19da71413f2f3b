package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * A message pushed to the watch: its app type and the most packets the watch takes for one
 * message (allLength, from the watch's function report).
 */
public class ContentSetting {

    private ESocailMsg eSocailMsg;
    private int allLength;
    /** The packets a contact name may take (0: one 12-byte field), from the watch's report. */
    private int contactLength;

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

    public int getContactLength() {
        return contactLength;
    }

    public void setContactLength(int contactLength) {
        this.contactLength = contactLength;
    }
}
