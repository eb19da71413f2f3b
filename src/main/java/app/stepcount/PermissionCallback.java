/*
 * Empty marker type; StepDetector holds its step listener through it and casts it back to
 * StepChangeListener.
 */
package app.stepcount;

public interface PermissionCallback {
}
