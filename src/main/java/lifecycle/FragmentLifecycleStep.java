/*
 * Ten fragment lifecycle steps listed from ATTACH to DETACH; ordinals follow this order.
 */
package lifecycle;

public enum FragmentLifecycleStep {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
