// Stand-in for Huawei's map SDK (not served here): JSON text to and from objects, on Gson.
package com.huawei.hms.maps.foundation.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The text as a JSON object (an empty one when the text is empty). */
    public static JsonObject toJsonObject(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
