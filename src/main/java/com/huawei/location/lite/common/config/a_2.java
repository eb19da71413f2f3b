package com.huawei.location.lite.common.config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The location kit's configuration (HMS location lite's config manager, under the minified name
 * its callers use): values by key, as the kit's remote configuration sets them. Nothing has been
 * fetched here, so a key reads as "" until put.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public String c(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
