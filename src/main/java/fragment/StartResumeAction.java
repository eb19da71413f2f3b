/*
 * One action class covers two lifecycle calls, chosen by kind: 0 means onStart at stage 4, and any
 * other value means onResume at stage 5.
 */
package fragment;

public final class StartResumeAction implements LifecycleAction {
    public final int kind;
    public final LifecycleDelegate delegate;

    public StartResumeAction(LifecycleDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LifecycleDelegate self = this.delegate;
        switch (kind) {
            case 0:
                ((FragmentLifecycle) self.delegate).onStart();
                return;
            default:
                ((FragmentLifecycle) self.delegate).onResume();
                return;
        }
    }

    @Override
    public final int priority() {
        // These match the unwind arguments: onStop unwinds from 4 and drops both kinds, while
        // onPause unwinds from 5 and drops only resume.
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }
}
