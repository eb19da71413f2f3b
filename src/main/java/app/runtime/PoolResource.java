package app.runtime;

/** A test an executor pool applies to an object. */
public interface PoolResource {
    boolean test(Object obj);
}
