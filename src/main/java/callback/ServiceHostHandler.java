package callback;

/**
 * An RxJava predicate over the packets of the FC protocol queue (filter, takeUntil) whose test
 * throws nothing checked.
 */
public interface ServiceHostHandler extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object o);
}
