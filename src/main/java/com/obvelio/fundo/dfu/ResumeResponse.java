package com.obvelio.fundo.dfu;

/**
 * Reply to the resume op code: the init reply's result and reboot flag, then restart-from-first
 * (byte 8), the image id (bytes 9..10) and the last body index the device holds (bytes 11..12).
 */
public class ResumeResponse extends InitParamsResponse {
    public int restartFromFirst;
    public int imageId;
    public int bodyIndex;

    public ResumeResponse(byte[] data) {
        super(data);
        this.restartFromFirst = Math.max(0, u8(data, 8));
        this.imageId = u16(data, 9);
        this.bodyIndex = u16(data, 11);
    }
}
