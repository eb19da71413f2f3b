// Stand-in for the AppGallery Connect data store (absent vendor SDK): values kept by file and key in
// the app's private shared preferences; strings as they are, other types as JSON of their @Field
// fields. The crypto class names the protection the SDK applies; the private preference file is the
// stand-in's only protection.
package com.huawei.agconnect.datastore.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.https.adapter.JSONDecodeUtil;
import com.huawei.agconnect.https.adapter.JSONEncodeUtil;

import org.json.JSONException;

public final class SharedPrefUtil {
    private static final SharedPrefUtil INSTANCE = new SharedPrefUtil();

    private SharedPrefUtil() {
    }

    public static SharedPrefUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(String fileName) {
        return AGConnectInstance.getInstance().getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String fileName, String key, Class<T> type, T defValue, Class<?> crypto) {
        String stored = prefs(fileName).getString(key, null);
        if (stored == null) {
            return defValue;
        }
        if (type == String.class) {
            return (T) stored;
        }
        try {
            T value = JSONDecodeUtil.getObject(stored, type);
            return value == null ? defValue : value;
        } catch (JSONException | IllegalAccessException | InstantiationException e) {
            return defValue;
        }
    }

    public <T> void put(String fileName, String key, Class<T> type, T value, Class<?> crypto) {
        String stored;
        if (value == null || type == String.class) {
            stored = (String) value;
        } else {
            try {
                stored = new JSONEncodeUtil(true, true).toJson(value);
            } catch (JSONException e) {
                return;
            }
        }
        SharedPreferences.Editor editor = prefs(fileName).edit();
        if (stored == null) {
            editor.remove(key);
        } else {
            editor.putString(key, stored);
        }
        editor.apply();
    }

    public void remove(String fileName, String key) {
        prefs(fileName).edit().remove(key).apply();
    }
}
