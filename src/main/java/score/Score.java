package score;

/**
 * A ranking score (higher ranks first where SortComparator sorts pairs by it, kind 24): a number
 * that orders by its value.
 */
public final class Score implements Comparable<Score> {
    public final double value;

    public Score(double value) {
        this.value = value;
    }

    @Override
    public int compareTo(Score other) {
        return Double.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Score && Double.compare(((Score) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return "Score(" + value + ")";
    }
}
