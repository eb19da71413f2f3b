// Stand-in for the Manridy SDK's notification push (see Manridy.java): what the app's own push
// encoder (app/util6 encodePushPackets) reads.
package com.manridy.sdk_mrd2019.bean.send;

public final class AppPush {
    public AppPushEnum pushEnum;
    public String pushName;
    public String content;
    public int infoId;

    public AppPush() {
        this(AppPushEnum.Message, null, null, 0);
    }

    public AppPush(AppPushEnum pushEnum, String pushName, String content, int infoId) {
        this.pushEnum = pushEnum;
        this.pushName = pushName;
        this.content = content;
        this.infoId = infoId;
    }

    public AppPushEnum getPushEnum() { return pushEnum; }
    public void setPushEnum(AppPushEnum pushEnum) { this.pushEnum = pushEnum; }
    public String getPushName() { return pushName; }
    public void setPushName(String pushName) { this.pushName = pushName; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getInfoId() { return infoId; }
    public void setInfoId(int infoId) { this.infoId = infoId; }
}
