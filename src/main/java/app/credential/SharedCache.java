/*
 * Exposes one static, thread-safe ConcurrentHashMap shared process-wide through this abstract
 * holder.
 */
package app.credential;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
