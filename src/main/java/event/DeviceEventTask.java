package event;

import listener.DeviceEventListener;

/**
 * One device event waiting to be handed to a listener on the main thread: the dispatcher makes a
 * task per listener call and each task delivers its own call. {@code owner} is what raised it, if
 * the dispatcher keeps that.
 */
public abstract class DeviceEventTask {
    public final Object owner;

    protected DeviceEventTask(Object owner) {
        this.owner = owner;
    }

    public abstract void deliver(DeviceEventListener listener);
}
