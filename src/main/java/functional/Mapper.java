/*
 * One-argument function that maps one untyped Object to another.
 */
package functional;

public interface Mapper {
    Object apply(Object o);
}
