// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

/** One in-app message: its id and kind; the kinds' contents are in the subclasses. */
public class AppMessage {
    private final String id;
    private final MessageType messageType;

    public AppMessage(String id, MessageType messageType) {
        this.id = id;
        this.messageType = messageType;
    }

    public String getId() {
        return id;
    }

    public MessageType getMessageType() {
        return messageType;
    }
}
