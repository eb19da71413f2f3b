package annotations;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The annotations of a primitive set (name to value), read-only once built. */
public final class EntryAnnotations {
    public static final EntryAnnotations EMPTY = new EntryAnnotations(new HashMap<>());

    private final Map<String, String> entries;

    public EntryAnnotations(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(entries));
    }

    public Map<String, String> toMap() {
        return entries;
    }
}
