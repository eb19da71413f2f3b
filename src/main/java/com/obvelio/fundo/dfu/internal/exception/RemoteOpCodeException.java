package com.obvelio.fundo.dfu.internal.exception;

/** The device answered an op code with a reply of the wrong kind; the reply bytes are kept. */
public class RemoteOpCodeException extends Exception {
    private final int opCode;
    private final byte[] response;

    public RemoteOpCodeException(int opCode, byte[] response) {
        super(describe(opCode, response));
        this.opCode = opCode;
        this.response = response;
    }

    public int getOpCode() {
        return opCode;
    }

    public byte[] getResponse() {
        return response;
    }

    private static String describe(int opCode, byte[] response) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("Unexpected response to op code 0x%04x:", opCode));
        if (response != null) {
            for (byte b : response) {
                sb.append(String.format(" %02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
