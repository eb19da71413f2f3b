/*
 * Cancellable whose cancel has no effect, so it may be called any number of times.
 */
package holders;

public final class NoOpDisposable implements Cancellable
{
    @Override
    public final void cancel()
    {
    }
}
