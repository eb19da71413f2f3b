// Stand-in for JieLi's jl_rcsp SDK (not served here): the device's storage cards, as an RCSP event carries it. The
// app only hands it on to the event listeners; no caller reads its fields, so it holds the raw
// payload.
package com.jieli.jl_rcsp.model.device;

public class DevStorageInfo {
    private byte[] payload = new byte[0];

    public byte[] getPayload() {
        return payload.clone();
    }

    public void setPayload(byte[] payload) {
        this.payload = payload == null ? new byte[0] : payload.clone();
    }
}
