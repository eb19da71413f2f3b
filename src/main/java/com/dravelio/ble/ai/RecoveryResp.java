package com.dravelio.ble.ai;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat completion answer to a RecoveryReq, as JSON; only the choices' message texts are read
 * (the field names are the wire keys).
 */
@Keep
public class RecoveryResp {
    private List<Choices> choices;

    /** The answer's choices; empty when it had none. */
    public List<Choices> getChoices() {
        return choices != null ? choices : new ArrayList<>();
    }

    @Keep
    public static class Choices {
        private int index;
        private Message message;

        public int getIndex() {
            return index;
        }

        public Message getMessage() {
            return message != null ? message : new Message();
        }
    }

    @Keep
    public static class Message {
        private String role;
        private String content;

        public String getRole() {
            return role;
        }

        /** The text of the answer ("" when it had none). */
        public String getContent() {
            return content != null ? content : "";
        }
    }
}
