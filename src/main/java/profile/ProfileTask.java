package profile;

import listener.ProfileListener;

/**
 * One Bluetooth-profile event waiting to be handed to a listener on the main thread: the
 * dispatcher makes a task per listener call and each task delivers its own call. {@code kind} is
 * the dispatcher's task kind (0 for the profile events).
 */
public abstract class ProfileTask {
    public final int kind;

    protected ProfileTask(int kind) {
        this.kind = kind;
    }

    public abstract void deliver(ProfileListener listener);
}
