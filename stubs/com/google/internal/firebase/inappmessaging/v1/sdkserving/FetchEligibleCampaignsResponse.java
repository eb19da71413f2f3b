// Stand-in for Firebase In-App Messaging's backend answer (a generated protobuf message; the
// library is not served): the campaigns the backend says may be shown, and how long the answer
// may be cached.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FetchEligibleCampaignsResponse {
    private final List<Object> messages;
    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(List<?> messages, long expirationEpochTimestampMillis) {
        this.messages = Collections.unmodifiableList(new ArrayList<Object>(messages));
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public List<Object> getMessagesList() {
        return messages;
    }

    public int getMessagesCount() {
        return messages.size();
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
