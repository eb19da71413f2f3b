/*
 * Builds message packets under code 0x07; the set command carries the message text encoded as
 * UTF-8.
 */
package com.dravelio.m;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class MessageCommands {
    private MessageCommands() {
    }

    public static byte[] queryMessage() {
        return CommandPacket.build(0x07, 0x02);
    }

    /**
     * @return the command, or null for an empty message
     */
    public static byte[] buildMessage(String message) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both return null
        // and callers must handle that result.
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        // No length limit is applied here: every UTF-8 byte goes into the payload, so "é" alone
        // gives two bytes.
        byte[] payload = message.getBytes(StandardCharsets.UTF_8);
        return CommandPacket.buildWithPayload(0x07, 0x03, payload);
    }

    public static byte[] queryMessageState() {
        return CommandPacket.build(0x07, 0x01);
    }

    public static byte[] queryMessageConfig() {
        return CommandPacket.build(0x07, 0x00);
    }
}
