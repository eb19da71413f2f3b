/*
 * Named path entry ordered by descending rank: for ranks 5 and 3, compareTo returns -2, so the 5
 * sorts first.
 */
package bangle.ecg;

public final class SortableEntry implements Comparable {
    public String name;
    public String path;
    public int rank;

    @Override
    public int compareTo(Object anotherEntry) {
        int x = this.rank - ((SortableEntry) anotherEntry).rank;
        return -x;
    }
}
