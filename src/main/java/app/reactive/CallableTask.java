/*
 * A raw Callable under its own type, adding no methods.
 */
package app.reactive;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
