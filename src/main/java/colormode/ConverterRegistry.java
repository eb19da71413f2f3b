package colormode;

import java.util.HashMap;

/**
 * Per-mode converter classes and their created instances, read by BitmapEncoder.prepareEncoder under
 * this class's lock. No converter class is registered in the tree: every mode is encoded by
 * BitmapEncoder.encode itself, so both maps start empty.
 */
public final class ConverterRegistry {
    public static final HashMap<Realm, Class<?>> converterClasses = new HashMap<>();
    public static final HashMap<Realm, Object> converters = new HashMap<>();

    private ConverterRegistry() {
    }
}
