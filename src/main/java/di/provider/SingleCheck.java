/*
 * Memoising provider: the first get calls the wrapped factory once under a lock, stores the result
 * and drops the factory, so later calls return the stored value without locking.
 */
package di.provider;

public final class SingleCheck implements inject.Provider, supplier.Supplier
{
    /**
     * Sentinel meaning no value is stored yet; because it is distinct from null, a null result
     * from the factory is stored like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile inject.Provider factory;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheck(inject.Provider factory) {
        this.factory = factory;
    }

    /**
     * A provider that is already a SingleCheck passes through unchanged, so wrapping twice still
     * gives one cache; a null provider throws from getClass.
     */
    public static inject.Provider of(Factory provider) {

        // 对 provider 对象进行非空检查
        provider.getClass();

        // 检查 provider 是否已经是 SingleCheck 类型
        return ((Object)provider instanceof SingleCheck) ? provider : new SingleCheck(provider);
    }

    @Override
    public final Object get() {

        Object o = this.instance;
        if (o == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock so that only the first thread to get here calls the
                // factory.
                o = this.instance;
                if (o == UNINITIALIZED) {
                    o = this.factory.get();
                    // The factory may re-enter get on this provider through a dependency cycle; if
                    // that inner call stored a different value, this throws rather than keep two
                    // results.
                    Object o2 = this.instance;
                    if (o2 != UNINITIALIZED && o2 != o) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                + o2 + " & " + o + ". This is likely due to a circular dependency.");
                    }
                    this.instance = o;
                    // The factory is no longer needed once instance is set, and dropping it lets
                    // it be garbage-collected.
                    this.factory = null;
                }
            }
        }
        return o;
    }
}
