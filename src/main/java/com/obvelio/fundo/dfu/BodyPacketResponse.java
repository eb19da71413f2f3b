package com.obvelio.fundo.dfu;

/** Reply to the body packets that await a receipt; only its result is read. */
public class BodyPacketResponse extends ImageResponse {
    public BodyPacketResponse(byte[] data) {
        super(data);
    }
}
