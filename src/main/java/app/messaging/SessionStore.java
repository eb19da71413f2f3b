package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request identity of the in-app messaging graph (app.inject): the project, API key and app
 * id that every request to the messaging service carries.
 */
public final class SessionStore {
    public final String projectId;
    public final String apiKey;
    public final String appId;

    public SessionStore(String projectId, String apiKey, String appId) {
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public Map<String, String> requestFields() {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("project_number", projectId);
        fields.put("api_key", apiKey);
        fields.put("app_id", appId);
        return fields;
    }
}
