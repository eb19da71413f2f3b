package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * A text message shown on the watch: the sender's name (empty when not a contact), number and the
 * message text. The packet limits are set from what the watch reported when the frames are built.
 */
public class ContentSmsSetting extends ContentSetting {

    private String contactName;
    private String contactPhoneNumber;
    private String content;

    public ContentSmsSetting(ESocailMsg eSocailMsg, String contactName, String contactPhoneNumber, String content) {
        super(eSocailMsg, 0);
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.content = content;
    }

    public ContentSmsSetting(String contactName, String contactPhoneNumber, String content) {
        this(ESocailMsg.SMS, contactName, contactPhoneNumber, content);
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ContentSmsSetting{contactName='" + contactName + "', contactPhoneNumber='" + contactPhoneNumber
                + "', content='" + content + "'}";
    }
}
