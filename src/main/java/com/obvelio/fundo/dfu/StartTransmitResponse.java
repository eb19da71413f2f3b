package com.obvelio.fundo.dfu;

/** Reply to the start-transmit op code; only its result is read. */
public class StartTransmitResponse extends ImageResponse {
    public StartTransmitResponse(byte[] data) {
        super(data);
    }
}
