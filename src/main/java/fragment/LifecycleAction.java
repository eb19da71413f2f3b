package fragment;

/**
 * A deferred lifecycle call plus its stage number, which unwinding compares.
 */
public interface LifecycleAction {
    public void run();

    public int priority();
}
