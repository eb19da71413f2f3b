// Stand-in for Firebase In-App Messaging's message protos (generated protobuf messages; the library
// is not served): only the content of a message and which kind of message it holds.
package com.google.firebase.inappmessaging;

public final class MessagesProto {
    private MessagesProto() {
    }

    public static final class Content {
        /** The kinds of message in the order the proto declares them; NOT_SET when there is none. */
        public enum MessageDetailsCase {
            BANNER,
            MODAL,
            IMAGE_ONLY,
            CARD,
            MESSAGEDETAILS_NOT_SET
        }

        private final MessageDetailsCase messageDetailsCase;

        public Content(MessageDetailsCase messageDetailsCase) {
            this.messageDetailsCase = messageDetailsCase == null
                    ? MessageDetailsCase.MESSAGEDETAILS_NOT_SET : messageDetailsCase;
        }

        public MessageDetailsCase getMessageDetailsCase() {
            return messageDetailsCase;
        }
    }
}
