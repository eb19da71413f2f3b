package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every measurement config flag created (Google Analytics measurement's flag list, stand-in): the
 * flag groups add their flags here when they load, and the flag suppliers read the list first so
 * that it is loaded.
 */
public final class FlagRegistry {
    public static final List<Object> flags = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }

    public static void register(Object... added) {
        Collections.addAll(flags, added);
    }
}
