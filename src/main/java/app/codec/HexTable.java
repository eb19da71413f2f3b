package app.codec;

/** The hex digits, by value, for turning bytes into hex text. */
public final class HexTable {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HexTable() {
    }
}
