/*
 * Defers a call to onInflate on the delegate's FragmentLifecycle target, carrying the activity and
 * both bundles captured when the action was built.
 */
package fragment;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityInflateAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle retainedState;

    public ActivityInflateAction(LifecycleDelegate delegate, Activity activity, Bundle savedState, Bundle retainedState) {
        this.delegate = delegate;
        this.activity = activity;
        this.savedState = savedState;
        this.retainedState = retainedState;
    }

    @Override
    public final void run() {
        ((FragmentLifecycle) this.delegate.delegate).onInflate(this.activity, this.savedState, this.retainedState);
    }

    @Override
    public final int priority() {
        // Stage 0 is the lowest; unwindTo removes tail entries whose stage is at least its
        // argument, and the shown callers pass 1 to 5, so they never drop this action.
        return 0;
    }
}
