package vc;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, a hidden class, through
 * reflection) and keeps the device's locale region once read.
 */
public final class SystemProperties {
    /** ro.product.locale.region as first read; empty until then. */
    public static String cachedRegion = "";

    private SystemProperties() {
    }

    /** The property's value, or def when it is unset or cannot be read. */
    public static String get(String key, String def) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value instanceof String ? (String) value : def;
        } catch (Exception | LinkageError e) {
            return def;
        }
    }
}
