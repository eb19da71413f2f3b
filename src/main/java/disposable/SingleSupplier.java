package disposable;

import io.reactivex.rxjava3.core.t_2;

public interface SingleSupplier
{
    /**
     * Returns a single built by the implementation.
     */
    t_2 single();
}
