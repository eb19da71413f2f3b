package supplier;

/**
 * A handle to a value that the provider computes once, on the first get(), and hands out again
 * after that (a DI container's lazy handle, as di.provider.InstanceFactory and SingleCheck serve it).
 */
public interface Supplier {
    Object get();
}
