package callbacks;

/** A step run when a reactive chain completes or is disposed (an RxJava Action). */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
