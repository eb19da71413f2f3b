package com.evmero.protocol.model.datas;

/** State of the find-the-watch function. */
public class FindDeviceData {

    private com.evmero.protocol.model.enums.EFindDeviceStatus status;

    public FindDeviceData() {
    }

    public com.evmero.protocol.model.enums.EFindDeviceStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.EFindDeviceStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "FindDeviceData{" + "status=" + status + "}";
    }
}
