package util.lazy;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyHolder
{
    public static final LazyHolder INSTANCE = new LazyHolder();
    /**
     * Holds a LazyValue, or null until first use.
     */
    public final AtomicReference value = new AtomicReference();

    public final LazyValue getOrCreate() {

        AtomicReference atomicRe = this.value;

        if (atomicRe.get() == null) {

            LazyValue lazyVal = LazyValue.DEFAULT;
            // spin until the default is published, unless another thread set a value first
            while (!atomicRe.compareAndSet(null, lazyVal) && atomicRe.get() == null) {
            }
        }
        return (LazyValue) atomicRe.get();
    }
}
