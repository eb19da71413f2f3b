package image;

/**
 * The PNG row filter types (the minified form of the PNGJ library's FilterType): the five
 * filters of the PNG format, and the library's strategies and markers (negative values).
 */
public enum FilterType {
    FILTER_NONE(0),
    FILTER_SUB(1),
    FILTER_UP(2),
    FILTER_AVERAGE(3),
    FILTER_PAETH(4),
    FILTER_DEFAULT(-1),
    FILTER_AGGRESSIVE(-2),
    FILTER_VERYAGGRESSIVE(-4),
    FILTER_ADAPTIVE_FULL(-4),
    FILTER_ADAPTIVE_MEDIUM(-3),
    FILTER_ADAPTIVE_FAST(-2),
    FILTER_SUPER_ADAPTIVE(-10),
    FILTER_PRESERVE(-40),
    FILTER_CYCLIC(-50),
    FILTER_UNKNOWN(-100);

    public final int val;

    FilterType(int val) {
        this.val = val;
    }

    /** The type of a filter byte read from a row, or null for a value that is no filter. */
    public static FilterType getByVal(int val) {
        for (FilterType type : values()) {
            if (type.val == val) {
                return type;
            }
        }
        return null;
    }

    public static boolean isValidStandard(int val) {
        return val >= 0 && val <= 4;
    }
}
