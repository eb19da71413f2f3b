package app.util.pair;

import java.util.List;

/**
 * Holds a name beside a raw list; the list reference is kept as given, so callers that still hold
 * it can change the items.
 */
public final class NamedList<T> {
    public final String name;
    public final List<T> items;

    public NamedList(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    /** The items under the name the contact screens read. */
    public List<T> getList() {
        return items;
    }

}
