/*
 * RuntimeException whose message is always the same fixed header text.
 */
package app.util3;

public final class CompositeChainException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
