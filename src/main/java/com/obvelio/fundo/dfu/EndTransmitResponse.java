package com.obvelio.fundo.dfu;

/** Reply to the end-transmit op code; only its result is read. */
public class EndTransmitResponse extends ImageResponse {
    public EndTransmitResponse(byte[] data) {
        super(data);
    }
}
