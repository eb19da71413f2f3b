package com.evmero.protocol.model.settings;

/** Whether the watch checks that it is worn before measuring. */
public class CheckWearSetting {

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
