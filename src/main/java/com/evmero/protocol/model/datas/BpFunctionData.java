package com.evmero.protocol.model.datas;

/** Blood pressure function of the watch: whether it has one and whether it is on. */
public class BpFunctionData {

    private boolean support;
    private boolean open;

    public BpFunctionData() {
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "BpFunctionData{" + "support=" + support + ", " + "open=" + open + "}";
    }
}
