package support;

/**
 * Keeps an evaluated value as a statement (what R8 left of an unused result in BitmapEncoder);
 * null is accepted, since the encoder passes the converter map's absent entry.
 */
public final class Checks {
    private Checks() {
    }

    public static void verify(Object value) {
    }
}
