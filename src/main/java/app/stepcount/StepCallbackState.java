/*
 * Holds the running step count, the two latest peak times and the callback told of each counted
 * step.
 */
package app.stepcount;

public final class StepCallbackState {
    public PermissionCallback callback;
    public int stepCount;
    public long stepTime;
    public long lastStepTime;
}
