/*
 * Deferred onCreateView that puts the target's view inside the FrameLayout that
 * LifecycleDelegate.onCreateView already returned, so the host holds one container whether or not
 * the target was ready.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewCreateAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup group;
    public final Bundle bundle;

    public ViewCreateAction(LifecycleDelegate delegate, FrameLayout container, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.delegate = delegate;
        this.container = container;
        this.inflater = layoutInflater;
        this.group = viewGroup;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Clears placeholder error views first, so the container holds only the target's view,
        // even if the action runs more than once.
        this.container.removeAllViews();
        this.container.addView(((FragmentLifecycle) this.delegate.delegate).onCreateView(this.inflater, this.group, this.bundle));
    }

    @Override
    public final int priority() {
        // Stage 2, so onDestroyView's unwindTo(2) drops it while pending.
        return 2;
    }
}
