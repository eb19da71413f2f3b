// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

/** What tapping a message does with its action content: open it as a link or share it as text. */
public final class ActionType {
    public static final int REDIRECT = 0;
    public static final int SHARE = 1;

    private ActionType() {
    }
}
