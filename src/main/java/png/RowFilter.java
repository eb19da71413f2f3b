package png;

/** PNG row filter types (PNG writer stand-in for PNGJ); the tree writes unfiltered rows. */
public enum RowFilter {
    FILTER_NONE(0);

    public final int code;

    RowFilter(int code) {
        this.code = code;
    }
}
