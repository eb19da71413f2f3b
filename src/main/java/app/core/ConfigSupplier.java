package app.core;

/**
 * Supplies a value on demand: a config flag's initial value, or what a callback hands on.
 */
public interface ConfigSupplier {
    Object get();
}
