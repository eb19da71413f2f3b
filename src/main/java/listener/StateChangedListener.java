package listener;

/**
 * Marks a refresh component that follows the refresh layout's state changes.
 */
public interface StateChangedListener {
}
