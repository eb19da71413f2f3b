package app.provider;

/**
 * Hands out one kind of object of the app's service graph (app.inject): get() builds it, or returns
 * the one kept, depending on the implementation.
 */
public interface Provider {
    Object get();
}
