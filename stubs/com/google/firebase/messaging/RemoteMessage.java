// Stand-in for Firebase Cloud Messaging, which no registry here serves: only the members this app
// calls. No message service is reachable: no token is issued and no message arrives unless a run
// delivers one to the service.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.emptyMap() : data;
        this.notification = notification;
    }

    /**
     * A message as its parcel carries it: a bundle of the message's keys. The data are the string
     * values whose keys are not the transport's own (google., gcm., from, message_type,
     * collapse_key); the notification is the gcm.n.title / gcm.n.body pair when one is there.
     */
    public RemoteMessage(android.os.Bundle bundle) {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        String title = null;
        String body = null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if ("gcm.n.title".equals(key) || "gcm.notification.title".equals(key)) {
                    title = (String) value;
                } else if ("gcm.n.body".equals(key) || "gcm.notification.body".equals(key)) {
                    body = (String) value;
                } else if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                        && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        this.data = data;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
