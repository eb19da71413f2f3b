/*
 * Contract for an object that hands out a j_2 completable on request.
 */
package disposable;

import io.reactivex.rxjava3.core.j_2;

public interface CompletableSupplier
{
    j_2 completable();
}
