package ranking;

/**
 * An entry of a ranked list: its rank and its place in the original order. SortComparator kind 11
 * sorts entries by rank and kind 12 by order.
 */
public class RankedEntry {
    public int rank;
    public int order;

    public RankedEntry() {
    }

    public RankedEntry(int rank, int order) {
        this.rank = rank;
        this.order = order;
    }
}
