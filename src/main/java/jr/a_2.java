package jr;

/** RxJava's Action under the minified name the app's shared runnables implement. */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
