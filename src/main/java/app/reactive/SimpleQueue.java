/*
 * Gives the plain QueueOps contract its own type name, adding no methods.
 */
package app.reactive;

public interface SimpleQueue extends QueueOps {
}
