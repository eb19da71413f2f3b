/*
 * Tracks two flags for one message display: whether it has been shown and whether dismissal is to
 * be skipped. Both start() and reset() clear the two flags, and markDisplayed() sets the shown
 * flag.
 */
package com.huawei.agconnect.appmessaging.display.state;

import com.huawei.agconnect.appmessaging.display.DisplayState;

public class MessageDisplayState implements DisplayState {
    private boolean shown;
    private boolean closed;

    public MessageDisplayState() {
        shown = false;
        closed = false;
    }

    @Override
    public void start() {
        resetFlags();
    }

    @Override
    public void setSkipDismiss(boolean skipDismiss) {
        // The flag read back by isDismissed() is exactly this argument, so passing true makes
        // isDismissed() report true until the next start() or reset().
        this.closed = skipDismiss;
    }

    private void resetFlags() {
        shown = false;
        closed = false;
    }

    @Override
    public void reset() {
        resetFlags();
    }

    @Override
    public boolean isDisplayed() {
        return shown;
    }

    @Override
    public void markDisplayed() {
        shown = true;
    }

    @Override
    public boolean isDismissed() {
        return closed;
    }
}
