package pool;

/**
 * An RxJava predicate over any item (filter, takeUntil, retry ...) whose test throws nothing
 * checked: the shared callbacks implement it for their filters and retry conditions.
 */
public interface ObjectPool extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object o);
}
