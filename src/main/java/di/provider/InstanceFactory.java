/*
 * Factory that returns, on every get, the one instance it was built with.
 */
package di.provider;

public final class InstanceFactory implements Factory, supplier.Supplier
{
    public final Object instance;

    /**
     * Unlike of, the public constructor does not reject null, so only instances built through of
     * are sure to be non-null.
     */
    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {

        // 对 instance 对象进行非空检查
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
