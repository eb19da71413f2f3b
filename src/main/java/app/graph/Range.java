/*
 * Fixed start and end pair; the constructor does not check their order.
 */
package app.graph;

public final class Range {
    public final long end;
    public final long start;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
