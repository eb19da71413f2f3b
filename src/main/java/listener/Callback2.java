package listener;

import fragment.FragmentLifecycle;
import fragment.LifecycleAction;
import fragment.LifecycleDelegate;

import java.util.LinkedList;

/**
 * Told by the map delegate helpers (app.maps) once the remote delegate exists. Kind 7: the
 * LifecycleDelegate in target takes the new delegate, replays the lifecycle calls it queued
 * meanwhile, in their order, and drops the saved state it buffered for them.
 */
public final class Callback2 {
    public final Object target;
    public final int kind;

    public Callback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onDelegateCreated(FragmentLifecycle created) {
        if (kind != 7) {
            throw new IllegalStateException("no delegate listener of kind " + kind);
        }
        LifecycleDelegate helper = (LifecycleDelegate) target;
        helper.delegate = created;
        LinkedList<?> queued = (LinkedList<?>) helper.pendingActions;
        if (queued != null) {
            for (Object action : queued) {
                ((LifecycleAction) action).run();
            }
            queued.clear();
        }
        helper.savedState = null;
    }
}
