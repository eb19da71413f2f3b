/*
 * Marker type that adds nothing to a raw Callable, whose call may throw.
 */
package callbacks;

import java.util.concurrent.Callable;

public interface ThrowingCallable extends Callable
{
}
