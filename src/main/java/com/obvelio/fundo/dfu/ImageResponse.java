package com.obvelio.fundo.dfu;

/** A reply to an image op code: its reply op code (bytes 4..5) and result (byte 6, 0 = success). */
public class ImageResponse extends DfuResponse {
    public final int opCode;
    public int result;

    public ImageResponse(byte[] data) {
        super(data);
        this.opCode = u16(data, 4);
        this.result = u8(data, 6);
    }

    public String resultName() {
        switch (result) {
            case 0:
                return "SUCCESS";
            case 10:
                return "ONGOING";
            default:
                return "RESULT_" + result;
        }
    }
}
