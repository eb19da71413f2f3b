/*
 * Single-method contract that maps one object to another, untyped on both ends.
 */
package callbacks;

public interface ObjectFunction
{
    Object apply(Object t);
}
