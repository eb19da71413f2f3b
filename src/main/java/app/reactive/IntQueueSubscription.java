package app.reactive;

import stream.Subscription;

/**
 * A Subscription that also offers the queue and fusion methods.
 */
public interface IntQueueSubscription extends IntQueue, Subscription {
}
