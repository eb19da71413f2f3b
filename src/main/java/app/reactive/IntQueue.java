/*
 * Extends QueueOps with requestFusion, which takes an int and returns an int.
 */
package app.reactive;

public interface IntQueue extends QueueOps {
    int requestFusion(int i);
}
