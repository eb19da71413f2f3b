// Stand-in for Google Play services Tasks (see Task.java): the read side of a cancellation request.
// A task made with a TaskCompletionSource that holds this token is canceled when it is requested.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationToken {
    private final List<Runnable> actions = new ArrayList<>();
    private boolean requested;

    CancellationToken() {
    }

    public boolean isCancellationRequested() {
        synchronized (actions) {
            return requested;
        }
    }

    /** Runs action once cancellation is requested; at once if it already was. */
    void whenRequested(Runnable action) {
        synchronized (actions) {
            if (!requested) {
                actions.add(action);
                return;
            }
        }
        action.run();
    }

    void request() {
        List<Runnable> toRun;
        synchronized (actions) {
            if (requested) {
                return;
            }
            requested = true;
            toRun = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }
}
