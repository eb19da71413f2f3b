// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging;

import com.huawei.agconnect.appmessaging.model.AppMessage;

/** Shows a message and reports what happens to it through the callback. */
public interface AGConnectAppMessagingDisplay {
    void displayMessage(AppMessage appMessage, AGConnectAppMessagingCallback callback);
}
