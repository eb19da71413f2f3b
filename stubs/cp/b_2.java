// Stand-in for the YC watch SDK's flag store (com.yucheng), under the name the minified code gives
// it: boolean flags by key, kept in memory; a flag never set reads false.
package cp;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    private static final ConcurrentHashMap<String, Boolean> FLAGS = new ConcurrentHashMap<>();

    /** The flag stored under this key, false when none is. */
    public static boolean g(String key) {
        Boolean value = FLAGS.get(key);
        return value != null && value;
    }

    /** Stores a flag. */
    public static void f(String key, boolean value) {
        FLAGS.put(key, value);
    }
}
