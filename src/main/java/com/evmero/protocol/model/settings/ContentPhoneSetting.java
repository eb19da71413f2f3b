package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * An incoming call shown on the watch: the caller's name (empty when the number is not a contact)
 * and number. The packet limits are set from what the watch reported when the frames are built.
 */
public class ContentPhoneSetting extends ContentSetting {

    private String contactName;
    private String contactPhoneNumber;

    public ContentPhoneSetting(ESocailMsg eSocailMsg, String contactName, String contactPhoneNumber) {
        super(eSocailMsg, 0);
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public ContentPhoneSetting(String contactName, String contactPhoneNumber) {
        this(ESocailMsg.PHONE, contactName, contactPhoneNumber);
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

    @Override
    public String toString() {
        return "ContentPhoneSetting{contactName='" + contactName + "', contactPhoneNumber='" + contactPhoneNumber + "'}";
    }
}
