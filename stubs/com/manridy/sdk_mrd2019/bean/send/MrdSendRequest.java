// Stand-in for the Manridy SDK's built command (see Manridy.java): the frame bytes to write.
package com.manridy.sdk_mrd2019.bean.send;

public final class MrdSendRequest {
    private final byte[] datas;

    public MrdSendRequest(byte[] datas) {
        this.datas = datas;
    }

    public byte[] getDatas() {
        return datas;
    }
}
