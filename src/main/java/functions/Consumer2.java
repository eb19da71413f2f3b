package functions;

/** An RxJava consumer whose accept throws nothing checked. */
public interface Consumer2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
