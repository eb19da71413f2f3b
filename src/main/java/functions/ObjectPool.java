package functions;

/** A test of the items of a stream (an RxJava filter); test throws nothing checked. */
public interface ObjectPool<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    @Override
    boolean test(T value);
}
