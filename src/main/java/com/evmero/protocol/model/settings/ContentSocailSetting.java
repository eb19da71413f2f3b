package com.evmero.protocol.model.settings;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.enums.ESocailMsg;
import com.evmero.protocol.shareprence.VpSpGetUtil;

/**
 * A notification pushed to the watch: app type, title (sender) and text. The packet limits come
 * from what the watch reported at connect (message length and contact-name length).
 */
public class ContentSocailSetting extends ContentSetting {

    private String title;
    private String content;

    public ContentSocailSetting(ESocailMsg eSocailMsg, int allLength, int contactLength, String title, String content) {
        super(eSocailMsg, allLength);
        setContactLength(contactLength);
        this.title = title;
        this.content = content;
    }

    /** A notification with the limits the connected watch reported. */
    public ContentSocailSetting(ESocailMsg eSocailMsg, String title, String content) {
        this(eSocailMsg, storedAllLength(), storedContactLength(), title, content);
    }

    private static int storedAllLength() {
        return VPOperateManager.mContext == null ? 0 : VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext).getAllLength();
    }

    private static int storedContactLength() {
        return VPOperateManager.mContext == null ? 0 : VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext).getNickNameLength();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "ContentSocailSetting{type=" + geteSocailMsg() + ", allLength=" + getAllLength() + ", contactLength="
                + getContactLength() + ", title='" + title + "', content='" + content + "'}";
    }
}
