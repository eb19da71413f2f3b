package jr;

/** RxJava's Function under the minified name the app's shared stream functions implement. */
public interface o_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
