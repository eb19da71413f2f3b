/*
 * Single-method cancel contract, with NoOpDisposable as its do-nothing form.
 */
package holders;

public interface Cancellable
{
    void cancel();
}
