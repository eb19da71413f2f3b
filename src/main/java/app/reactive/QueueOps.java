/*
 * A minimal queue contract over untyped objects: offer, poll, isEmpty and clear.
 */
package app.reactive;

public interface QueueOps {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
