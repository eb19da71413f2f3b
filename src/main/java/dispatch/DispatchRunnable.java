package dispatch;

import java.util.concurrent.Callable;

/**
 * One runnable class whose job is picked by kind (R8 merged several): kind 0 runs a
 * DispatchRequest's work on the source's thread (ManualDetectionTask case 14). No caller shows
 * another kind, so any other does nothing.
 */
public final class DispatchRunnable implements Runnable, Callable<Object> {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && target instanceof DispatchRequest) {
            Runnable work = ((DispatchRequest) target).work;
            if (work != null) {
                work.run();
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }
}
