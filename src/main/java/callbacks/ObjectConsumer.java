package callbacks;

public interface ObjectConsumer
{
    void call(Object arg);

    /** The click stream of view (GpsSportActivity's pause/resume buttons): z8.m_2.q(view). */
    static z8.m_2 clicks(android.view.View view) {
        return z8.m_2.q(view);
    }
}
