package functions;

/** A value mapping step of a reactive chain (an RxJava Function from any value to a result). */
public interface ValueFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
