package functions;

/** An RxJava function whose apply throws nothing checked. */
public interface Function4<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    @Override
    R apply(T t);
}
