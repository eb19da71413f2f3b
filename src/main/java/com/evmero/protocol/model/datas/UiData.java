package com.evmero.protocol.model.datas;

/** The watch's answer to a UI data set frame ('P' 0x01): the operation, the slot type and the result byte. */
public class UiData {

    private int opt;
    private int type;
    private int result;

    public UiData(int opt, int type, int result) {
        this.opt = opt;
        this.type = type;
        this.result = result;
    }

    public int getOpt() {
        return opt;
    }

    public int getType() {
        return type;
    }

    public int getResult() {
        return result;
    }

    public boolean isSuccess() {
        return result == 1;
    }

    @Override
    public String toString() {
        return "UiData{opt=" + opt + ", type=" + type + ", result=" + result + "}";
    }
}
