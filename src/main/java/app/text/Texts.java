package app.text;

/**
 * Small string helpers.
 */
public final class Texts {
    private Texts() {
    }

    /** first followed by second. */
    public static String append(String first, String second) {
        return first + second;
    }
}
