/*
 * Combines the IntQueue operations with RxJava's Disposable, adding no methods.
 */
package app.reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableQueue extends IntQueue, Disposable {
}
