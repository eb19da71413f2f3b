package app.module;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client module of the in-app messaging graph (app.inject): the API key that the requests to
 * the messaging service carry in their headers (ModuleAccessor kind 2).
 */
public final class ClientModule {
    public final String apiKey;

    public ClientModule(String apiKey) {
        this.apiKey = apiKey;
    }

    public Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        if (apiKey != null) {
            headers.put("X-Goog-Api-Key", apiKey);
        }
        return headers;
    }
}
