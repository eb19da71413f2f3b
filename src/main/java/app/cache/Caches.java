/*
 * Holds one static BoundedCache, built with 3, shared across the whole program.
 */
package app.cache;

import app.collection.BoundedCache;

public abstract class Caches {
    public static final BoundedCache cache = new BoundedCache(3);
}
