/*
 * Class with no members; TelemetryContext creates one when the shim class cannot be found.
 */
package trace.context;

public final class DefaultContextManager {
}
