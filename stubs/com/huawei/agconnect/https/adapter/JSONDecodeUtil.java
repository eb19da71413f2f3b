// Stand-in for the AppGallery Connect HTTPS kit's JSON reader (absent vendor SDK): fills a new object
// of the class (which needs a no-argument constructor) from the keys its fields name (@Result,
// else @Field), converting to each field's type: strings, numbers, booleans, maps and lists of
// those or of annotated classes, and nested annotated classes. A missing key leaves the field as is.
package com.huawei.agconnect.https.adapter;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JSONDecodeUtil {
    private JSONDecodeUtil() {
    }

    public static <T> T getObject(String json, Class<T> type) throws JSONException, IllegalAccessException, InstantiationException {
        if (json == null) {
            return null;
        }
        return fill(new JSONObject(json), type);
    }

    private static <T> T fill(JSONObject object, Class<T> type) throws JSONException, IllegalAccessException, InstantiationException {
        T result;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            result = constructor.newInstance();
        } catch (NoSuchMethodException | InvocationTargetException e) {
            throw new InstantiationException("cannot create " + type.getName());
        }
        Class<?> current = type;
        while (current != null && current != Object.class) {
            for (java.lang.reflect.Field field : current.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Result resultKey = field.getAnnotation(Result.class);
                Field fieldKey = field.getAnnotation(Field.class);
                String key = resultKey != null ? resultKey.value() : fieldKey != null ? fieldKey.value() : null;
                if (key == null || !object.has(key) || object.isNull(key)) {
                    continue;
                }
                field.setAccessible(true);
                field.set(result, convert(object.get(key), field.getGenericType()));
            }
            current = current.getSuperclass();
        }
        return result;
    }

    private static Object convert(Object value, Type type) throws JSONException, IllegalAccessException, InstantiationException {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (raw == int.class || raw == Integer.class) {
            return ((Number) value).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) value).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) value).floatValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : convert(object.get(key), valueType));
            }
            return map;
        }
        if (List.class.isAssignableFrom(raw)) {
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : convert(array.get(i), itemType));
            }
            return list;
        }
        if (raw == Object.class) {
            return value;
        }
        return fill((JSONObject) value, raw);
    }
}
