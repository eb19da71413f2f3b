package app.credential;

/**
 * The null check of the in-app messaging display graph's providers (app.di.UiFactory): a provider
 * may not hand out null.
 */
public final class AgpsManager {
    private AgpsManager() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
