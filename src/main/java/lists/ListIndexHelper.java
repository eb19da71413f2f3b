package lists;

import java.util.List;

/** Index helpers for lists read from their end. */
public final class ListIndexHelper {
    private ListIndexHelper() {
    }

    /** The element [fromEnd] places from the end: 1 is the last, 2 the one before it. */
    public static <T> T getFromEndIndex(List<T> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
