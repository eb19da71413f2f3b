package app.format;

/**
 * How a value is written out; Hasher(2) holds the numeric style.
 */
public enum FormatStyle {
    NUMERIC
}
