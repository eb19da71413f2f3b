/*
 * Per-message lifecycle flags, implemented by MessageDisplayState and driven by the display
 * singleton.
 */
package com.huawei.agconnect.appmessaging.display;

public interface DisplayState {
    void setSkipDismiss(boolean skip);

    void markDisplayed();

    boolean isDisplayed();

    boolean isDismissed();

    void start();

    void reset();
}
