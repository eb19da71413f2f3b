// Misfiled obfuscated name under ktor's collections: a concurrent map (ktor's ConcurrentMap on
// the JVM is a ConcurrentHashMap); a(key) reads the value kept for the key, or null.
package io.ktor.util.collections;

import java.util.concurrent.ConcurrentHashMap;

public final class c extends ConcurrentHashMap<Object, Object> {
    public Object a(Object key) {
        return key == null ? null : get(key);
    }
}
