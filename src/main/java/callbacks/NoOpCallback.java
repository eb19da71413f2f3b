/*
 * Do-nothing callback for both callback shapes: run, call and the kind argument are all ignored.
 */
package callbacks;

public final class NoOpCallback implements VoidCallback, ObjectConsumer
{
    public NoOpCallback(int kind)
    {
    }

    @Override
    public final void run()
    {
    }

    @Override
    public final void call(Object arg)
    {
    }
}
