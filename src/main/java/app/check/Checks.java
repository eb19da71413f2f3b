package app.check;

/**
 * Checks on what the service graph's providers hand out.
 */
public final class Checks {
    private Checks() {
    }

    /** A provider must not hand out null: fails at once instead of at the first use. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
