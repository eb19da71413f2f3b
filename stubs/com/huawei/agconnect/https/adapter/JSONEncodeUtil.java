// Stand-in for the AppGallery Connect HTTPS kit's JSON writer (absent vendor SDK): writes the fields
// annotated with @Field (of the class and, when withSuperclasses, its superclasses) under their keys;
// strings, numbers and booleans as they are, maps as objects, lists and arrays as arrays, other
// objects as nested objects. Null fields are left out when skipNulls.
package com.huawei.agconnect.https.adapter;

import com.huawei.agconnect.https.annotation.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class JSONEncodeUtil {
    private final boolean skipNulls;
    private final boolean withSuperclasses;

    public JSONEncodeUtil(boolean skipNulls, boolean withSuperclasses) {
        this.skipNulls = skipNulls;
        this.withSuperclasses = withSuperclasses;
    }

    public String toJson(Object value) throws JSONException {
        Object encoded = encode(value);
        return encoded == null ? null : encoded.toString();
    }

    private Object encode(Object value) throws JSONException {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value instanceof Character ? value.toString() : value;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object item = encode(entry.getValue());
                if (item != null || !skipNulls) {
                    object.put(String.valueOf(entry.getKey()), item == null ? JSONObject.NULL : item);
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                Object encoded = encode(item);
                array.put(encoded == null ? JSONObject.NULL : encoded);
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                Object encoded = encode(Array.get(value, i));
                array.put(encoded == null ? JSONObject.NULL : encoded);
            }
            return array;
        }
        JSONObject object = new JSONObject();
        Class<?> type = value.getClass();
        while (type != null && type != Object.class) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                Field key = field.getAnnotation(Field.class);
                if (key == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object item;
                try {
                    item = encode(field.get(value));
                } catch (IllegalAccessException e) {
                    throw new JSONException("cannot read field " + field.getName());
                }
                if (item != null) {
                    object.put(key.value(), item);
                } else if (!skipNulls) {
                    object.put(key.value(), JSONObject.NULL);
                }
            }
            type = withSuperclasses ? type.getSuperclass() : null;
        }
        return object;
    }
}
