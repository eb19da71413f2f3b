package app.reactive;

import disposable.Disposable;

/**
 * A queue with fusion support that can also be disposed.
 */
public interface DisposableQueue extends IntQueue, Disposable {
}
