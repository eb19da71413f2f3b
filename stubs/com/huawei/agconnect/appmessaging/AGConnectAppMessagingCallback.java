// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging;

import com.huawei.agconnect.appmessaging.model.Action;
import com.huawei.agconnect.appmessaging.model.AppMessage;

/** What the display reports back about a message it shows. */
public interface AGConnectAppMessagingCallback {
    enum DismissType {
        CLICK, CLICK_OUTSIDE, AUTO, BACK_BUTTON, UNKNOWN_DISMISS_TYPE
    }

    void onMessageDisplay(AppMessage message);

    void onMessageClick(AppMessage message, Action action);

    void onMessageDismiss(AppMessage message, DismissType dismissType);

    void onMessageError(AppMessage message);
}
