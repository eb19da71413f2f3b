/*
 * Predicate over untyped Objects, where test returns true for accepted values.
 */
package functional;

public interface Filter {
    boolean test(Object o);
}
