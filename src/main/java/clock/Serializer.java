package clock;

/**
 * A clock the transport backends are created with (transport/CreationContext keeps a wall clock
 * and a monotonic one): getTime gives the current time in milliseconds on that clock.
 */
public interface Serializer {
    long getTime();

    /** The wall clock: milliseconds since the epoch. */
    Serializer WALL = System::currentTimeMillis;

    /** The monotonic clock: milliseconds since boot, not changed by setting the time. */
    Serializer MONOTONIC = android.os.SystemClock::elapsedRealtime;
}
