package loader;

import java.util.LinkedHashMap;

/**
 * State of a plugin provider loader: the provider class names listed per product id (read once
 * from the product id constants' path annotations), the providers made so far by class name, and
 * the type every provider must have.
 */
public final class CipherParams {
    /** Integer product id to List of provider class names. */
    public final LinkedHashMap pathsById = new LinkedHashMap();
    /** Provider class name to the provider made from it (null when it could not be made). */
    public final LinkedHashMap providerCache = new LinkedHashMap();
    /** The Class every provider must be a subtype of. */
    public final Object providerType;

    public CipherParams(Object providerType) {
        this.providerType = providerType;
    }
}
