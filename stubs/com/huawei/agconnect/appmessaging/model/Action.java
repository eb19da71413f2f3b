// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

/** A message's tap action: its title, the link or text, and the [ActionType]. */
public class Action {
    private final String title;
    private final String content;
    private final int actionType;

    public Action(String title, String content, int actionType) {
        this.title = title;
        this.content = content;
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getActionType() {
        return actionType;
    }
}
