/*
 * Provider whose delegate is assigned after construction; get forwards to that delegate.
 */
package di.provider;

public final class DelegateProvider implements Factory
{
    public inject.Provider delegate;

    @Override
    public final Object get() {

        if (delegate == null) {

            // Calling get before delegate is set throws IllegalStateException.
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
