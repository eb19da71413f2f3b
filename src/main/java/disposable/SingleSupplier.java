/*
 * Contract for an object that supplies an RxJava Observable on request.
 */
package disposable;

import io.reactivex.rxjava3.core.Observable;

public interface SingleSupplier
{
    Observable single();
}
