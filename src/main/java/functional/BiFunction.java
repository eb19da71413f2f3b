/*
 * Two-argument function over untyped Objects, returning an untyped Object result.
 */
package functional;

public interface BiFunction {
    Object apply(Object o, Object o2);
}
