// Stand-in for the ZH watch SDK's generated protobuf messages (com.zh.ble.wear.protobuf), which no
// registry here serves and whose .proto files are not in the tree: a message keeps the fields that
// were set on it by name, and its builder merges another message over it (fields set there win),
// as a generated message's mergeFrom does.
package com.zh.ble.wear.protobuf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProtoMessage {
    protected final Map<String, Object> fields = new LinkedHashMap<>();

    /** The fields set on this message, by name. */
    public Map<String, Object> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    public Object getField(String name) {
        return fields.get(name);
    }

    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}
