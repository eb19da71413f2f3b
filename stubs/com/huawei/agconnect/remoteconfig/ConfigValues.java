// Stand-in for AppGallery Connect Remote Configuration, which no registry here serves: only the
// members this app calls.
package com.huawei.agconnect.remoteconfig;

import java.util.Collections;
import java.util.Map;

public class ConfigValues {
    final Map<String, String> values;

    ConfigValues(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public boolean containKey(String key) {
        return values.containsKey(key);
    }

    public String getValueAsString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
