/*
 * Methodless interface that marks the types implementing it and adds no behaviour.
 */
package functional;

public interface Tag {
}
