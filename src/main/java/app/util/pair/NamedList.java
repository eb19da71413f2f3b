package app.util.pair;

import java.util.List;

/**
 * Holds a name beside a raw list; the list reference is kept as given, so callers that still hold
 * it can change the items.
 */
public final class NamedList {
    public final String name;
    public final List items;

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }

}
