package handlers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/** RxJava's shared no-op action and default error consumer (RxJavaPlugins.onError), for blocking subscribes. */
public final class Handlers {
    public static final Action emptyAction = Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> errorConsumer = Functions.ERROR_CONSUMER;

    private Handlers() {
    }
}
