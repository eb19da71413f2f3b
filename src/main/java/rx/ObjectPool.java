package rx;

/** A test of the events of an update stream (an RxJava filter). */
public interface ObjectPool<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    @Override
    boolean test(T value);
}
