package com.obvelio.fundo.dfu;

/** Reply to the init (and force init) op code: result, then whether the device reboots (byte 7, 1 = yes). */
public class InitParamsResponse extends ImageResponse {
    public int reboot;

    public InitParamsResponse(byte[] data) {
        super(data);
        this.reboot = Math.max(0, u8(data, 7));
    }
}
