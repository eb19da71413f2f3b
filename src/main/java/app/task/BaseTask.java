package app.task;

/**
 * Where a guide's tip goes relative to the view it highlights (subclasses carry their offset):
 * {@link #BELOW} by default.
 */
public abstract class BaseTask {
    public static final int BELOW = 0;
    public static final int ABOVE = 1;

    /** BELOW or ABOVE the highlighted view. */
    public final int placement;

    protected BaseTask() {
        this(BELOW);
    }

    protected BaseTask(int placement) {
        this.placement = placement;
    }
}
