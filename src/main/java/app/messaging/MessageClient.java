package app.messaging;

import app.json.JsonCodec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The client of the in-app messaging graph (app.inject) for the messaging service: it writes the
 * fetch request for the eligible campaigns (the identity, the headers and the campaigns already
 * shown) and reads the answer, through the channel's JSON codec.
 */
public final class MessageClient {
    public final JsonCodec channel;
    public final Map<String, String> headers;

    public MessageClient(JsonCodec channel, Map<String, String> headers) {
        this.channel = channel;
        this.headers = headers == null ? new LinkedHashMap<>() : new LinkedHashMap<>(headers);
    }

    /** A client with the same channel whose headers also carry extra. */
    public MessageClient withHeaders(Map<String, String> extra) {
        Map<String, String> merged = new LinkedHashMap<>(headers);
        if (extra != null) {
            merged.putAll(extra);
        }
        return new MessageClient(channel, merged);
    }

    public String fetchRequest(SessionStore session, List<String> shownCampaignIds) {
        Map<String, Object> body = new LinkedHashMap<>(session.requestFields());
        body.put("headers", headers);
        body.put("already_seen_campaigns", shownCampaignIds);
        return channel.encode(body);
    }

    public Map<String, Object> readAnswer(String json) {
        return channel.decode(json);
    }
}
