package functions;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Makes the value of a deferred reactive step when it is subscribed (BondWaitSupplier: the
 * Completable that bonds the device, or waits for its bonded connection).
 */
public interface ValueProvider extends Supplier<Object> {
    @Override
    Object get();
}
