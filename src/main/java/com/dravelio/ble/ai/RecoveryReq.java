/*
 * Holds the chat-completions request body: a fixed model name and a single user message that
 * carries the prompt. RecoveryRequestSender serializes it to JSON, so the private field names
 * become the JSON keys.
 */
package com.dravelio.ble.ai;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RecoveryReq {

    public RecoveryReq(List<Messages> messages) {
        this.messages = messages;
    }

    private String model = "moonshot-v1-8k";

    private List<Messages> messages;

    public static RecoveryReq getRecoveryReq(String data) {
        List<RecoveryReq.Messages> messages = new ArrayList<>();
        RecoveryReq.Messages message = new RecoveryReq.Messages(data);
        messages.add(message);
        return new RecoveryReq(messages);
    }

    @Keep
    public static class Messages {
        /**
         * Every message is sent with the user role, and getRecoveryReq adds only this one message.
         */
        private String role = "user";

        public Messages(String content) {
            this.content = content;
        }

        private String content;
    }
}
