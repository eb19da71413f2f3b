/*
 * Callback that receives one untyped Object and returns no result.
 */
package functional;

public interface Consumer {
    void accept(Object o);
}
