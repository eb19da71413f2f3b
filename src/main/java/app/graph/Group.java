/*
 * Pairs a label with an item list; both references are fixed at construction and the list is
 * stored as given, not copied.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {
    public static final int EMPTY_FLAG = 0;
    public final String label;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Group(String label, List items) {
        this.label = label;
        this.items = items;
    }
}
