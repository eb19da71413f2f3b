// Stand-in for Firebase In-App Messaging's campaign protos (generated protobuf messages; the library
// is not served): only a campaign's thick content, which carries the message to show.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.MessagesProto;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        private final MessagesProto.Content content;

        public ThickContent(MessagesProto.Content content) {
            this.content = content == null
                    ? new MessagesProto.Content(MessagesProto.Content.MessageDetailsCase.MESSAGEDETAILS_NOT_SET)
                    : content;
        }

        public MessagesProto.Content getContent() {
            return content;
        }
    }
}
