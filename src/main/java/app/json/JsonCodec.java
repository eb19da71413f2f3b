package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The channel of the in-app messaging graph (app.inject) to the messaging service at host: it
 * writes request bodies as JSON and reads the service's JSON answers back into maps.
 */
public final class JsonCodec {
    public final String host;

    public JsonCodec(String host) {
        this.host = host;
    }

    public String encode(Map<String, ?> body) {
        return new JSONObject(body).toString();
    }

    /** The top-level fields of a JSON object; an unreadable text gives an empty map. */
    public Map<String, Object> decode(String json) {
        Map<String, Object> result = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return result;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, object.get(key));
            }
        } catch (JSONException e) {
            result.clear();
        }
        return result;
    }
}
