package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * A soldier (duty) message pushed to the watch: its app type, title and text
 * (SocialMsgController.sendSoldierContentSetting, frames built by packets.CameraUpdates).
 */
public class SoldierContentSetting extends ContentSetting {

    private String title;
    private String content;

    public SoldierContentSetting(ESocailMsg eSocailMsg, int allLength, String title, String content) {
        super(eSocailMsg, allLength);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SoldierContentSetting{type=" + geteSocailMsg() + ", title='" + title + "', content='" + content + "'}";
    }
}
