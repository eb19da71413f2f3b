package jr;

/** RxJava's Consumer under the minified name the app's shared consumers implement. */
public interface g_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
