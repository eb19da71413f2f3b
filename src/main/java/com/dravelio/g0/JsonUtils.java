package com.dravelio.g0;

import com.google.gson.Gson;

/** JSON of the ring SDK's web requests and answers, through Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The object the JSON text describes; null for null text. */
    public static <T> T fromJson(String json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json, type);
    }
}
