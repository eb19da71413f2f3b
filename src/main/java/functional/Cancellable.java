/*
 * Single-method contract for anything that can be cancelled on request.
 */
package functional;

public interface Cancellable {
    void cancel();
}
