/*
 * Deferred onCreate call on the delegate's lifecycle target, using the bundle captured when the
 * action was queued.
 */
package fragment;

import android.os.Bundle;

public final class CreateAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final Bundle bundle;

    public CreateAction(LifecycleDelegate delegate, Bundle bundle) {
        this.delegate = delegate;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ((FragmentLifecycle) this.delegate.delegate).onCreate(this.bundle);
    }

    @Override
    public final int priority() {
        // Stage 1, so onDestroy's unwindTo(1) discards it while it is still pending.
        return 1;
    }
}
