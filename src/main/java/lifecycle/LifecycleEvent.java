/*
 * Six lifecycle events listed from CREATE to DESTROY; ordinals follow this order.
 */
package lifecycle;

public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
