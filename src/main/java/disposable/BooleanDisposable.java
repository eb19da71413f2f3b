/*
 * Cancellation flag: cancel and dispose both set the volatile flag, so isDisposed sees the change
 * from any thread.
 */
package disposable;

public final class BooleanDisposable extends DispatchRunnable
{
    public volatile boolean disposed;

    @Override
    public final void cancel()
    {
        disposed = true;
    }

    @Override
    public final void dispose()
    {
        disposed = true;
    }
    @Override
    public final boolean isDisposed()
    {
        return disposed;
    }
}
